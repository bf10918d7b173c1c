/*
 * A settings screen that lets the user clear a cache folder, switch push on or off, open the
 * about, feedback, message and product-video screens, rate the app, and log out. onCreate opens
 * the "CAIMIAO_MOVIE_PUSH" preferences before initView, because initView reads the saved "ispush"
 * flag from them. One MyNoDoubleClick instance handles every clickable view and picks the action
 * by view ID. Logging out goes through three steps: a confirm dialog, then logout() posts a
 * request, then LogoutCallback clears the local login state and leaves the screen, but only after
 * a successful reply.
 */
package com.selneren.framework;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.d;

import com.android.volley.VolleyError;
import com.dev.config.CacheConfig;
import com.dev.listener.DialogButtonListener;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.view.togglebutton.OnToggleChangedListener;
import com.dev.view.togglebutton.ToggleButton;
import com.selneren.framework.authorize.AuthorizeUtil;
import com.selneren.framework.splash.VideoviewActivity;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.Logout;
import com.selneren.util.AppConfig;
import com.selneren.util.AppUtils;
import com.selneren.util.KeyCache;

import java.util.HashMap;

public class SetupActivity extends MovieBaseActivity {
    /**
     * This one listener is shared by all clickable views. It is created in the constructor so it
     * already exists when initView attaches it.
     */
    MyNoDoubleClick nodoubleclick;
    LinearLayout ll_chanpinjieshao;
    LinearLayout lineLay_feedback;
    LinearLayout lineLay_about_us;
    LinearLayout lineLay_clean_cache;
    TextView txt_tv;
    ImageView img_left_btn;
    TextView txt_cache_count;
    ToggleButton btn_ispush;
    /**
     * This stays null until onCreate assigns it. initView and PushToggleListener both read it, so
     * neither may run before onCreate.
     */
    SharedPreferences sp;
    /**
     * onActivityResult compares this value with the result code, not the request code. When they
     * match, the returned Intent is expected to carry a "cache" string extra.
     */
    private static final int CACHE_CODE = 10;

    private LinearLayout linearLaySetupPraise;
    private LinearLayout lineLay_setup_information;
    private Button btn_unlogin;

    public SetupActivity() {
        nodoubleclick = new MyNoDoubleClick(this);
    }

    /**
     * 清理所有的缓存并提示清理结果；
     *
     * @return String : 返回清理后的缓存大小；
     */
    final String delAllData() {
        // The boolean from d.a only chooses which toast to show. Both branches still fall through
        // to the return, so the label is refreshed even when the toast reports failure.
        boolean flag = d.a(CacheConfig.cacheDir, false);
        if (flag) {
            showToast("缓存已清除");
        } else {
            showToast("缓存清理失败");
        }
        // The value is read again after the d.a call, and the caller puts it into txt_cache_count.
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
        // This is the label's starting text. The clean-cache click compares it with "0.00M" to
        // decide whether to skip clearing.
        txt_cache_count.setText(d.g(CacheConfig.cacheDir));
        img_left_btn.setOnClickListener(nodoubleclick);
        lineLay_clean_cache.setOnClickListener(nodoubleclick);
        lineLay_feedback.setOnClickListener(nodoubleclick);
        lineLay_about_us.setOnClickListener(nodoubleclick);
        btn_unlogin.setOnClickListener(nodoubleclick);
        lineLay_setup_information.setOnClickListener(nodoubleclick);
        linearLaySetupPraise.setOnClickListener(nodoubleclick);
        ll_chanpinjieshao.setOnClickListener(nodoubleclick);
        // The flag defaults to false when it has never been saved, so the toggle starts off on a
        // first launch.
        boolean sb = sp.getBoolean("ispush", false);
        if (sb) {
            btn_ispush.setToggleOn(true);
        } else {
            btn_ispush.setToggleOff(true);
        }

        // The listener is attached only after the saved state is restored, so restoring the toggle
        // cannot reach PushToggleListener and write the value back.
        btn_ispush.setOnToggleChanged(new PushToggleListener(this));

    }

    /**
     * 注销
     */
    public void logout() {
        // LogoutCallback dismisses this dialog on both success and failure.
        DialogUtil.showProgressDialog(this);
        // The request body is a RequestBean that wraps a new Logout. It is posted with the tag
        // "logout", and the reply goes to LogoutCallback.
        Logout logout = new Logout();
        RequestBean requestBean = new RequestBean();
        requestBean.setLogout(logout);
        MovieBaseApplication.getWebHttpSevice().post(
                "http://api.example/api3/android", "logout", requestBean,
                new LogoutCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case CACHE_CODE:
                // For this result code, data and its extras must be non-null, or this line throws.
                Bundle bundle = data.getExtras();
                final String cache = bundle.getString("cache");
                txt_cache_count.setText(cache);
                break;
        }
        // The superclass call runs for every result, whether or not it matched CACHE_CODE.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        // This must come before initView, which reads "ispush" through sp.
        sp = getSharedPreferences("CAIMIAO_MOVIE_PUSH", MODE_PRIVATE);
        initView();
    }

    /**
     * This is a static nested class that holds an explicit activity reference, so it can only
     * reach the activity through that field.
     */
    static class PushToggleListener implements OnToggleChangedListener {
        final SetupActivity activity;


        PushToggleListener(SetupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onToggle(boolean flag) {
            SharedPreferences.Editor editor = activity.sp.edit();
            editor.putBoolean("ispush", flag);
            // commit writes the flag synchronously before onToggle returns, so the saved value
            // always matches the last toggle.
            editor.commit();
        }
    }

    static class LogoutCallback implements HttpCallback {
        final SetupActivity activity;

        LogoutCallback(SetupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(VolleyError error) {
            // On failure the user only sees the error message. None of the local sign-out steps
            // below run.
            activity.showToast(error.getMessage());
            DialogUtil.dismissProgressDialog();
        }

        @Override
        public void onSuccess(String s) {
            DialogUtil.dismissProgressDialog();
            // Local sign-out starts only after the server reports success. KeyCache.cache is set
            // to null here as well.
            AppConfig.logout();
            KeyCache.cache = null;
            Intent intent = new Intent();
            intent.setAction("CANCLE_BROADCAST");
            // The action string "CANCLE_BROADCAST" is spelled as written, so any receiver must
            // register that exact string.
            activity.sendBroadcast(intent);
            // 清除第三方登录缓存
            if (MovieBaseApplication.SHARE_MEDIA_MEDIA != null) {
                AuthorizeUtil.clearSharedPreferVal(activity.getApplicationContext());
                MovieBaseApplication.SHARE_MEDIA_NAME = null;
                MovieBaseApplication.clearShareLoginName();
            }
            // 保存用户信息
            HashMap<String, String> hashmap = new HashMap<String, String>();
            // "reloginKey" is saved as an empty string and "record" as "false" through
            // AppConfig.savePrefs.
            hashmap.put("reloginKey", "");
            hashmap.put("record", "false");
            AppConfig.savePrefs(activity, hashmap);
            // This is the same call the back button makes, and it runs last, after all state has
            // been cleared.
            activity.back();
        }
    }

    static class MyNoDoubleClick extends NoDoubleClickListener {
        final SetupActivity activity;

        MyNoDoubleClick(SetupActivity setupactivity) {
            this.activity = setupactivity;
        }

        @Override
        public void onNoDoubleClick(View view) {
            // Each registered view's ID selects one action. Any view whose ID is not listed here
            // does nothing.
            switch (view.getId()) {
                case R.id.img_left_btn: {
                    activity.back();
                    break;
                }
                case R.id.lineLay_clean_cache: {
                    // 缓存为空时不再清除
                	String SZ = activity.txt_cache_count.getText().toString();
                	// The match is exact text. For example, "0.00M" shows the setup_clear toast
                	// and stops here, while "0.0M" or "1.25M" go on to delAllData.
                	if ("0.00M".equals(SZ)) {
                		activity.showToast(activity.getResources().getString(R.string.setup_clear));
                		break;
                	}
            	
                    // The label is replaced with the string delAllData returns.
                    activity.txt_cache_count.setText(activity.delAllData());
                    break;
                }
                case R.id.lineLay_about_us: {
                	activity.startActivity(new Intent(activity, AboutmeActivity.class));
                	break;
                }
                case R.id.lineLay_feedback: {
                    activity.startActivity(new Intent(activity, UserFeedBackActivity.class));
                    break;
                }
                case R.id.ll_chanpinjieshao: {
                    Intent intent_product = new Intent(activity, VideoviewActivity.class);
                    // The extra "tag" is set to "SetupActivity" so VideoviewActivity receives this
                    // value with the intent.
                    intent_product.putExtra("tag", "SetupActivity");
                    activity.startActivity(intent_product);
                    break;
                }
                case R.id.btn_unlogin: {
                    String title = activity.getResources().getString(R.string.alarm_info_logout_prompt);
                    String message = activity.getResources().getString(R.string.alarm_info_logout);
                    String confirm = activity.getResources().getString(R.string.confirm);
                    String cancel = activity.getResources().getString(R.string.cancel);
                    // The cancel text labels the negative button and the confirm text the positive
                    // one; logout runs only through the positive button.
                    activity.showDailog(0, title, message, cancel, confirm, new LogoutDialogListener(this));
                    break;
                }
                case R.id.lineLay_setup_information: {
                    activity.startActivity(new Intent(activity, MyMessageActivity.class));
                    break;
                }
                case R.id.linearLaySetupPraise:
                    String mApkPackageName = activity.getPackageName();
                    // This builds a market intent for this app's own package name. The intent is
                    // started only when isIntentUnresolvable returns false, so nothing happens on
                    // a device with no app to handle it.
                    final Intent intent = AppUtils.buildMarketIntent(activity, mApkPackageName);
                    AppUtils.isIntentUnresolvable(activity, intent);
                    if (!AppUtils.isIntentUnresolvable(activity, intent)) {
                        activity.startActivity(intent);
                    }
                    break;
            }
        }

        /**
         * This is nested in MyNoDoubleClick and reaches the activity through that listener's
         * activity field.
         */
        static class LogoutDialogListener implements DialogButtonListener {
            final MyNoDoubleClick click;

            LogoutDialogListener(MyNoDoubleClick click) {
                this.click = click;
            }

            @Override
            public void onNegativeButtonClick() {
            }

            @Override
            public void onPositiveButtonClick() {
                // Confirming calls logout(), which shows the progress dialog and sends the
                // request.
                click.activity.logout();
            }
        }
    }
}
