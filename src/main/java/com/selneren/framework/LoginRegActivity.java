/*
 * Presents the login and registration entry screen: two buttons open the registration and login
 * screens, and three start QQ, WeChat or Sina Weibo authorization through AuthorizeUtil. Each
 * successful authorization records the platform name in MovieBaseApplication, copies that
 * platform's profile fields into a UserThirdLoginReq and hands it to userthirdlogin. When the
 * server returns a user, it is stored in AppConfig, LOGIN_BROADCAST is sent, the relogin prefs are
 * saved, and getAtention fetches the user's followed film ids into KeyCache. Only getAtention's
 * success callback closes the screen. The loading dialog opened by userthirdlogin stays up through
 * this chain until getAtention's callback dismisses it.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.framework.authorize.AuthorizeUtil;
import com.selneren.framework.authorize.AuthorizeUtil.AuthorizeSuccessListener;
import com.selneren.framework.share.PlatConstant.PLAT_FORM;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ReqAttentionFilmIds;
import com.selneren.jsonbean.apis.User;
import com.selneren.jsonbean.apis.UserThirdLoginReq;
import com.selneren.util.AppConfig;
import com.selneren.util.AppUtils;
import com.selneren.util.KeyCache;
import com.selneren.util.TripleDesCipher;
import com.umeng.socialize.exception.SocializeException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on MovieBaseActivity for showToast and back, which every callback here uses to report
 * errors or close the screen.
 */
public class LoginRegActivity extends MovieBaseActivity {
    /**
     * 获取用户关注信息
     */
    final void getAtention() {

        // The request carries a new ReqAttentionFilmIds with no fields set here; only the method
        // name "attentionFilmIds" selects what the server returns.
        ReqAttentionFilmIds atention = new ReqAttentionFilmIds();
        RequestBean requestBean = new RequestBean();
        requestBean.setAttentionFilmIds(atention);
        // When reached from userthirdlogin, the earlier loading dialog is still showing; both
        // callbacks below dismiss it.
        DialogUtil.showLoading(this);
        MovieBaseApplication.getWebHttpSevice().request("http://api.example/api3/android", "attentionFilmIds",
                requestBean, new HttpCallback() {

                    @Override
                    public void onFailure(VolleyError error) {
                        // On failure the screen stays open, although the third-party login has
                        // already been stored in AppConfig and the prefs.
                        DialogUtil.dismissLoading();
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        DialogUtil.dismissLoading();
                        // The followed film ids are added to KeyCache before back() runs, so they
                        // are cached by the time this screen closes.
                        ResponseBean responseBean = JsonParser.parse(result, ResponseBean.class);
                        List<String> moviList = responseBean.getAttentionFilmIds();
                        KeyCache.addKeys(moviList);
                        back();
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the layout and the click handlers are set up; no request is sent until the user
        // taps a button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_reg);

        initListener();

    }

    /**
     * 注册监听事件
     */
    private void initListener() {
        // 点击立即注册
        findViewById(R.id.regist_btn).setOnClickListener(
                new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        Intent intent = new Intent(LoginRegActivity.this,
                                RegisterActivity.class);
                        startActivity(intent);
                    }
                });
        // Opens LoginNewActivity; this screen stays underneath, so returning from it lands here
        // again.
        findViewById(R.id.login_btn).setOnClickListener(
                new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        Intent intent = new Intent(LoginRegActivity.this,
                                LoginNewActivity.class);
                        startActivity(intent);
                    }
                });

        // The title back button closes the screen without logging in.
        findViewById(R.id.title_left_btn).setOnClickListener(
                new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        back();
                    }
                });

        findViewById(R.id.qq_login).setOnClickListener(
                new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        // QQ authorization is only attempted when the QQ package is installed;
                        // otherwise the else branch offers the store page for it.
                        if (AppUtils.isPackageInstalled(
                                MovieBaseApplication.app.getApplicationContext(),
                                "com.tencent.mobileqq")) {
                            AuthorizeUtil.getAuthorizeUtil().doAuthorize(
                                    LoginRegActivity.this, PLAT_FORM.QQ,
                                    new AuthorizeSuccessListener() {

                                        @Override
                                        public void onAuthorizeSuccess(
                                                Map<String, Object> gsonUtil,
                                                String JsonMap) {
                                            // The platform name is saved before the profile map is
                                            // checked, so it is recorded even when the map is null
                                            // and no login request follows.
                                            MovieBaseApplication.SHARE_MEDIA_NAME = "qq";
                                            MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
                                            // A null map ends the flow without a request, a toast
                                            // or a loading dialog.
                                            if (gsonUtil != null) {
                                                UserThirdLoginReq userThirdLoginReq = new UserThirdLoginReq();
                                                // The openid is read from the key "opid"; like the
                                                // nickname and image fields, it falls back to an
                                                // empty string when the key is absent.
                                                userThirdLoginReq
                                                        .setOpenid((gsonUtil.get(
                                                                "opid") != null) ? (gsonUtil
                                                                .get("opid")
                                                                .toString())
                                                                : "");
                                                userThirdLoginReq
                                                        .setNickname((gsonUtil
                                                                .get("screen_name") != null) ? (gsonUtil
                                                                .get("screen_name")
                                                                .toString())
                                                                : "");
                                                // Gender is mapped, not copied: a value of 男 becomes
                                                // "1" and any other value becomes "2", so 女 gives
                                                // "2".
                                                userThirdLoginReq
                                                        .setGender((("男".equals(gsonUtil
                                                                .get("gender")
                                                                .toString())) ? "1"
                                                                : "2"));
                                                userThirdLoginReq
                                                        .setProfileimage((gsonUtil
                                                                .get("profile_image_url") != null) ? gsonUtil
                                                                .get("profile_image_url")
                                                                .toString()
                                                                : "");
                                                // The type string names the platform in the login
                                                // request; each of the three branches sets its own
                                                // ("qq", "weixin", "sina").
                                                userThirdLoginReq.setType("qq");
                                                userthirdlogin(userThirdLoginReq);
                                            }
                                        }

                                        @Override
                                        public void onAuthorizeFailed(
                                                SocializeException e) {
                                            // QQ and Sina failures show a fixed message, while the
                                            // WeChat branch shows the exception's own message.
                                            showToast("授权失败");
                                        }
                                    });

                        } else {
                            // A store intent for the QQ package is started only when
                            // isIntentUnresolvable returns false, so nothing happens where no
                            // activity can handle it.
                            Intent eintent = AppUtils.buildMarketIntent(
                                    LoginRegActivity.this,
                                    "com.tencent.mobileqq");
                            if (!AppUtils.isIntentUnresolvable(
                                    LoginRegActivity.this, eintent)) {
                                startActivity(eintent);
                            }
                        }
                    }
                });

        findViewById(R.id.wx_login).setOnClickListener(
                new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(final View v) {
                        if (AppUtils.isPackageInstalled(
                                LoginRegActivity.this, "com.tencent.mm")) {
                            AuthorizeUtil.getAuthorizeUtil().doAuthorize(
                                    LoginRegActivity.this, PLAT_FORM.WEIXIN,
                                    new AuthorizeSuccessListener() {

                                        @Override
                                        public void onAuthorizeSuccess(
                                                Map<String, Object> gsonUtil,
                                                String JsonMap) {
                                            // Saved before the null check, like the QQ branch, so
                                            // a null map still leaves "weixin" recorded as the
                                            // login platform.
                                            MovieBaseApplication.SHARE_MEDIA_NAME = "weixin";
                                            MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
                                            JSON.toJSONString(gsonUtil);
                                            if (gsonUtil != null) {
                                                UserThirdLoginReq userThirdLoginReq = new UserThirdLoginReq();
                                                // WeChat supplies openid, nickname, sex and
                                                // headimgurl; sex is passed through unchanged and
                                                // defaults to "1" when absent, unlike the QQ
                                                // mapping.
                                                userThirdLoginReq
                                                        .setOpenid((gsonUtil
                                                                .get("openid") != null) ? (gsonUtil
                                                                .get("openid")
                                                                .toString())
                                                                : "");
                                                userThirdLoginReq
                                                        .setNickname((gsonUtil
                                                                .get("nickname") != null) ? (gsonUtil
                                                                .get("nickname")
                                                                .toString())
                                                                : "");
                                                userThirdLoginReq
                                                        .setGender((gsonUtil
                                                                .get("sex") != null) ? (gsonUtil
                                                                .get("sex")
                                                                .toString())
                                                                : "1");
                                                userThirdLoginReq
                                                        .setProfileimage((gsonUtil
                                                                .get("headimgurl") != null) ? (gsonUtil
                                                                .get("headimgurl")
                                                                .toString())
                                                                : "");
                                                userThirdLoginReq
                                                        .setType("weixin");
                                                userthirdlogin(userThirdLoginReq);
                                            }
                                        }

                                        @Override
                                        public void onAuthorizeFailed(
                                                SocializeException e) {
                                            // The exception message goes straight to the toast.
                                            showToast(e.getMessage());
                                        }
                                    });

                        } else {
                            // Same store fallback as the QQ branch, but for the WeChat package.
                            Intent eintent = AppUtils.buildMarketIntent(
                                    LoginRegActivity.this,
                                    "com.tencent.mm");
                            AppUtils.isIntentUnresolvable(
                                    LoginRegActivity.this, eintent);
                            if (!AppUtils.isIntentUnresolvable(
                                    LoginRegActivity.this, eintent)) {
                                startActivity(eintent);
                            }
                        }
                    }
                });
        findViewById(R.id.wb_login).setOnClickListener(
                new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        // Sina has no installed-app check; authorization is always attempted
                        // directly.
                        AuthorizeUtil.getAuthorizeUtil().doAuthorize(
                                LoginRegActivity.this, PLAT_FORM.SINA,
                                new AuthorizeSuccessListener() {

                                    @Override
                                    public void onAuthorizeSuccess(
                                            Map<String, Object> gsonUtil,
                                            String JsonMap) {
                                        // Saved before the null check, so "sina" is recorded as
                                        // the login platform even when no request follows.
                                        MovieBaseApplication.SHARE_MEDIA_NAME = "sina";
                                        MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
                                        if (gsonUtil != null) {
                                            UserThirdLoginReq userThirdLoginReq = new UserThirdLoginReq();
                                            // Sina's "uid" is sent as the openid; gender is passed
                                            // through as given, defaulting to "1", and the other
                                            // fields default to an empty string.
                                            userThirdLoginReq
                                                    .setOpenid((gsonUtil
                                                            .get("uid") != null) ? (gsonUtil
                                                            .get("uid")
                                                            .toString()) : "");
                                            userThirdLoginReq
                                                    .setNickname((gsonUtil
                                                            .get("screen_name") != null) ? (gsonUtil
                                                            .get("screen_name")
                                                            .toString()) : "");
                                            userThirdLoginReq
                                                    .setGender((gsonUtil
                                                            .get("gender") != null) ? (gsonUtil
                                                            .get("gender")
                                                            .toString()) : "1");
                                            userThirdLoginReq
                                                    .setProfileimage((gsonUtil
                                                            .get("profile_image_url") != null) ? gsonUtil
                                                            .get("profile_image_url")
                                                            .toString() : "");
                                            userThirdLoginReq.setType("sina");
                                            userthirdlogin(userThirdLoginReq);
                                        }
                                    }

                                    @Override
                                    public void onAuthorizeFailed(
                                            SocializeException e) {
                                        showToast("授权失败");
                                    }
                                });

                    }
                });
    }

    /**
     * 第三方登录
     */
    final void userthirdlogin(UserThirdLoginReq userThirdLoginReq) {
        // The failure path and the null-user path close this dialog; on success getAtention's
        // callback closes it instead.
        DialogUtil.showLoading(this);
        RequestBean requestBean = new RequestBean();
        requestBean.setUserthirdlogin(userThirdLoginReq);
        // The request bean carries only the userthirdlogin payload, and "userthirdlogin" selects
        // the server method.
        MovieBaseApplication.getWebHttpSevice().request("https://api.example/api3/android", "userthirdlogin",
                requestBean, new HttpCallback() {

                    @Override
                    public void onFailure(VolleyError error) {
                        DialogUtil.dismissLoading();
                        showToast(error.getMessage());

                    }

                    @Override
                    public void onSuccess(String result) {
                        // The response body is parsed into ResponseBean, and the user is read from
                        // its userthirdlogin part.
                        ResponseBean responseBean = JsonParser.parse(result, ResponseBean.class);
                        User user = responseBean.getUserthirdlogin();
                        // A null user means the login was refused; the dialog closes, a busy
                        // message appears and the screen stays open.
                        if (user != null) {
                            // The login state and current user are set before the broadcast, so
                            // receivers of LOGIN_BROADCAST can already read the new user from
                            // AppConfig.
                            AppConfig.loginState.setLogin(true);
                            AppConfig.setCurrentUser(user);
                            Intent intent2 = new Intent();
                            intent2.setAction("LOGIN_BROADCAST");
                            sendBroadcast(intent2);
                            // getAtention only sends its request here; the prefs below are written
                            // right after, and the screen closes later from its callback.
                            getAtention();
                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("login_type", "phone");
                            hashMap.put("record", "true");
                            // The uid is stored encrypted with TripleDesCipher under reloginKey,
                            // with record set to "true", rather than in plain text.
                            hashMap.put("reloginKey", TripleDesCipher.encryptQuietly(user.getUid()));
                            AppConfig.savePrefs(LoginRegActivity.this, hashMap);
                        } else {
                            DialogUtil.dismissLoading();
                            showToast("系统繁忙，请稍后再试！");
                        }
                    }
                });
    }

}
