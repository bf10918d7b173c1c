package com.selneren.framework;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.d;

import com.dev.config.CacheConfig;
import com.dev.util.DialogUtil;
import com.dev.view.togglebutton.ToggleButton;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.Logout;

/**
 * Settings screen: every clickable row shares one listener that ignores repeated taps, and the
 * push switch state lives under "ispush" in the preferences file.
 */
public class SetupActivity extends MovieBaseActivity {
    SetupActivity$MyNoDoubleClick nodoubleclick;
    LinearLayout ll_chanpinjieshao;
    LinearLayout lineLay_feedback;
    LinearLayout lineLay_about_us;
    LinearLayout lineLay_clean_cache;
    TextView txt_tv;
    ImageView img_left_btn;
    TextView txt_cache_count;
    ToggleButton btn_ispush;
    SharedPreferences sp;
    private static final int CACHE_CODE = 10;

    private LinearLayout linearLaySetupPraise;
    private LinearLayout lineLay_setup_information;
    private Button btn_unlogin;

    public SetupActivity() {
        // Built in the constructor so the listener exists before initView attaches it to the
        // views.
        nodoubleclick = new SetupActivity$MyNoDoubleClick(this);
    }

    /**
     * 清理所有的缓存并提示清理结果；
     *
     * @return String : 返回清理后的缓存大小；
     */
    final String delAllData() {
        // The result of d.a only picks the toast. The text returned below is read again after the
        // attempt, whether it succeeded or not.
        boolean flag = d.a(CacheConfig.cacheDir, false);
        if (flag) {
            showToast("缓存已清除");
        } else {
            showToast("缓存清理失败");
        }
        return d.g(CacheConfig.cacheDir);
    }

    private void initView() {
        img_left_btn = (ImageView) findViewById(R.id.img_left_btn);
        txt_tv = (TextView) findViewById(R.id.txt_tv);
        btn_ispush = (ToggleButton) findViewById(R.id.btn_ispush);
        lineLay_clean_cache = (LinearLayout) findViewById(R.id.lineLay_clean_cache);
        lineLay_feedback = (LinearLayout) findViewById(R.id.lineLay_feedback);
        lineLay_about_us = (LinearLayout) findViewById(R.id.lineLay_about_us);
        btn_unlogin = (Button) findViewById(R.id.btn_unlogin);
        txt_cache_count = (TextView) findViewById(R.id.txt_cache_count);
        lineLay_setup_information = (LinearLayout) findViewById(R.id.lineLay_setup_information);
        linearLaySetupPraise = (LinearLayout) findViewById(R.id.linearLaySetupPraise);
        ll_chanpinjieshao = (LinearLayout) findViewById(R.id.ll_chanpinjieshao);

        img_left_btn.setImageResource(R.drawable.selector_back_btn);
        txt_tv.setText(getResources().getString(R.string.setup));
        // Uses the same call as delAllData, so the "0.00M" check in the click handler compares
        // text produced the same way.
        txt_cache_count.setText(d.g(CacheConfig.cacheDir));
        img_left_btn.setOnClickListener(nodoubleclick);
        lineLay_clean_cache.setOnClickListener(nodoubleclick);
        lineLay_feedback.setOnClickListener(nodoubleclick);
        lineLay_about_us.setOnClickListener(nodoubleclick);
        btn_unlogin.setOnClickListener(nodoubleclick);
        lineLay_setup_information.setOnClickListener(nodoubleclick);
        linearLaySetupPraise.setOnClickListener(nodoubleclick);
        ll_chanpinjieshao.setOnClickListener(nodoubleclick);
        // sp must already be assigned, which onCreate does first. A missing key counts as push
        // off.
        boolean sb = sp.getBoolean("ispush", false);
        if (sb) {
            btn_ispush.setToggleOn(true);
        } else {
            btn_ispush.setToggleOff(true);
        }

        // Attached only after the saved state is applied, so any callback fired by setToggleOn/Off
        // during this restore does not reach the listener.
        btn_ispush.setOnToggleChanged(new SetupActivity$1(this));

    }

    /**
     * 注销
     */
    public void logout() {
        // The SetupActivity$2 callback dismisses this dialog on both success and failure.
        DialogUtil.showProgressDialog(this);
        Logout logout = new Logout();
        RequestBean requestBean = new RequestBean();
        requestBean.setLogout(logout);
        MovieBaseApplication.getWebHttpSevice().post(
                "http://api.example/api3/android", "logout", requestBean,
                new SetupActivity$2(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            // Any screen returning result code CACHE_CODE must supply a "cache" extra. Its text
            // replaces the cache label.
            case CACHE_CODE:
                Bundle bundle = data.getExtras();
                final String cache = bundle.getString("cache");
                txt_cache_count.setText(cache);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        // Must be opened before initView, which reads "ispush" from it.
        sp = getSharedPreferences("CAIMIAO_MOVIE_PUSH", MODE_PRIVATE);
        initView();
    }

}
