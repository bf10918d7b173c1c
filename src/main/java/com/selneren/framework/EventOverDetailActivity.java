/*
 * Shows an ended event's detail page in a WebView. initview finds the views, enables JavaScript,
 * keeps link navigation inside the WebView and reads activityId from the intent. It then sends one
 * request with a detail query, and on success the returned jump URL is loaded into the WebView.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.JsonParser;
import com.dev.util.DialogUtil;
import com.selneren.bean.ActivityDetailBean;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ActivityDetailReq;

/**
 * 已结束的演出活动-活动详情页
 *
 */
public class EventOverDetailActivity extends MovieBaseActivity {
    public WebView web_detailOfEvents;

    private ImageView title_left_btn;
    private TextView title_tv;
    /**
     * initview replaces this with the intent extra, which is null if the extra is absent.
     */
    private String activityId="";

    private void getData(){

        ActivityDetailReq req = new ActivityDetailReq();
        req.setActivityId(activityId);
        RequestBean bean = new RequestBean();
        bean.setActivityDetail(req);

        // On failure the callback only dismisses the progress dialog, so the WebView stays
        // unloaded.
        MovieBaseApplication.getWebHttpSevice().request("http://tickets.example/api3/android", "activityurl", bean, new HttpCallback() {
            @Override
            public void onFailure(VolleyError e) {
                DialogUtil.dismissProgress();
            }

            @Override
            public void onSuccess(String t) {
                DialogUtil.dismissProgress();
                ResponseBean bean =   JsonParser.fromJson(t, ResponseBean.class);
                ActivityDetailBean detailBean=  bean.getActivityDetail();
                if(detailBean != null){
                    // An empty jump URL is skipped, and so is a reply without a detail part.
                    if(!"".equals(detailBean.getJump_url())){
                        web_detailOfEvents.loadUrl(detailBean.getJump_url());
                    }

                }
            }
        });
    }

    public void initview(){

        title_tv = (TextView)findViewById(R.id.title_tv);
        title_left_btn = (ImageView)findViewById(R.id.title_left_btn);
        web_detailOfEvents  = (WebView)findViewById(R.id.web_detailOfEvents);

        WebSettings webSettings = web_detailOfEvents.getSettings();

        webSettings.setJavaScriptEnabled(true);
        web_detailOfEvents.setWebViewClient(new WebViewClient(){
            // Returning true after loading the URL here tells the WebView that this code has
            // handled the load itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//不跳转到系统浏览器
                view.loadUrl(url);
                return true;
            }
        });
        // Must be read before getData at the end of this method, because getData puts it in the
        // request.
        activityId=getIntent().getStringExtra("activityId");

        title_tv.setText("活动详情");
        title_left_btn.setImageResource(R.drawable.btn_back);
        title_left_btn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                back();
            }
        });

        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_menu_detail_event);
        initview();

    }
}
