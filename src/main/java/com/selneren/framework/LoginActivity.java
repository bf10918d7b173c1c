/*
 * Sign-in screen offering phone and password login or third-party authorization, plus links to
 * register, reset the password, or skip. All clicks go through one MyOnclink, which dispatches by
 * view id. Phone login runs through login(), and third-party login runs through doAuthorize and
 * then userthirdlogin(). Each success path marks the user logged in, stores the current user,
 * saves an encrypted relogin key, sends LOGIN_BROADCAST and calls getAtention. getAtention fetches
 * followed film ids into KeyCache and then calls back(). onActivityResult forwards results to the
 * SSO handler so that authorization can complete. A static reference lets other code finish the
 * current instance.
 */
package com.selneren.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.controls.KeyboardHideGestureListener;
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
import com.selneren.util.PageType;
import com.selneren.util.TripleDesCipher;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.UMSsoHandler;

import cn.trinea.android.common.util.j;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends MovieBaseActivity{
    private ImageView imgBack;
    private ImageButton imgBtnQq;
    private ImageButton imgBtnWeibo;
    private ImageButton imgBtnWeixin;
    private LinearLayout LineLayTotalLoginMovie;
    SharedPreferences sp;
    EditText editLoginMobile;
    EditText editLoginPwd;
    private Button btnLogin;
    private Button btnJumpRegister;
    private TextView btnLoginForgetPwd;
    private TextView txtLoginRegister;
    private Handler handler;
    /**
     * A single listener instance is shared by every clickable view; it routes by view id in
     * onNoDoubleClick.
     */
    MyOnclink myOnclink=new MyOnclink(this);
    /**
     * Taken from the "type" extra in onCreate; it stays -1 when the extra is absent.
     */
    int jumpType = -1;
    /**
     * Static so that finshact can reach the live instance without holding it. onDestroy clears it
     * only if it still points to the instance being destroyed.
     */
    private static Activity  mActivity;
    GestureDetector mGestureDetector;

    /**
     * check password.
     */
    final boolean checkPassword(TextView et, String newHint) {
        boolean isOk = false;
        String password = et.getText().toString();
        int length = 0;
        if (password != null) {
            length = password.length();
        }
        if (length < 1) {
            showToast("密码不能为空");
        } else if (length < 6||length>14) {
            showToast(newHint+ "为6-14位字母数字下划线");
        } else {
            isOk = true;
        }
        return isOk;
    }

    public static void finshact(){
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    /**
     * Turns a map value into a string, falling back when it is absent. For example, null with ""
     * gives "", and Integer 1 gives "1".
     */
    private static String valueOrDefault(Object value, String def) {
        return value != null ? value.toString() : def;
    }

    /**
     * Called after both kinds of successful login. It sends an empty ReqAttentionFilmIds under the
     * "attentionFilmIds" action, adds the returned ids to KeyCache, and then calls back() to leave
     * the screen. Its loading dialog is dismissed on both outcomes.
     */
    public void getAtention(){
        ReqAttentionFilmIds ai = new ReqAttentionFilmIds();
        RequestBean requestBean = new RequestBean();
        requestBean.setAttentionFilmIds(ai);
        DialogUtil.showLoading(this);
        HttpCallback cb = new HttpCallback() {
            @Override
            public void onFailure(VolleyError error) {
                DialogUtil.dismissLoading();
                showToast( error.getMessage());
            }

            @Override
            public void onSuccess(String body) {
                DialogUtil.dismissLoading();
                ResponseBean responseBean = JsonParser.parse(body,ResponseBean.class);
                KeyCache.addKeys(responseBean.getAttentionFilmIds());
                back();
            }
        };
        MovieBaseApplication.getWebHttpSevice().post(
                "https://api.movieapp.example/api3/android", "attentionFilmIds", requestBean, cb);


    }
    public void initView() {
        LineLayTotalLoginMovie = (LinearLayout) findViewById(R.id.LineLayTotalLoginMovie);
        editLoginMobile = (EditText) findViewById(R.id.edit_login_mobile);
        editLoginPwd = (EditText) findViewById(R.id.edit_login_pwd);
        btnLoginForgetPwd = (TextView) findViewById(R.id.txt_login_forget_pwd);
        txtLoginRegister = (TextView) findViewById(R.id.txt_login_register);
        imgBack=(ImageView) findViewById(R.id.img_login_back);
        btnLogin = (Button) findViewById(R.id.btn_login_login);
        imgBtnQq = (ImageButton)findViewById(R.id.img_btn_qq_login_orther);
        imgBtnWeibo = (ImageButton)findViewById(R.id.img_btn_weibo_login_orther);

        imgBtnWeixin = (ImageButton)findViewById(R.id.img_btn_weixin_login_orther);
        btnJumpRegister = (Button) findViewById(R.id.btn_jump_register);
        // The third-party button bound to PLAT_FORM.SINA is hidden when the application reports
        // that status as false; its listener is still attached.
        boolean isShow = MovieBaseApplication.getOpenSinaStatus();
        if(!isShow){
            imgBtnWeibo.setVisibility(View.GONE);
        }
        // Prefills the phone number saved by the last successful phone login and puts the cursor
        // after it; an empty string is used when none is stored.
        sp = getSharedPreferences("CAIMIAO_MOVIE_USERNAME", MODE_PRIVATE);
        editLoginMobile.setText(sp.getString("phone", ""));
        editLoginMobile.setSelection(sp.getString("phone", "").length());
        handler = new Handler();
        btnLoginForgetPwd.setOnClickListener(myOnclink);
        txtLoginRegister.setOnClickListener(myOnclink);
        btnLogin.setOnClickListener(myOnclink);
        imgBtnQq.setOnClickListener(myOnclink);
        imgBtnWeibo.setOnClickListener(myOnclink);
        imgBtnWeixin.setOnClickListener(myOnclink);
        btnJumpRegister.setOnClickListener(myOnclink);
        imgBack.setOnClickListener(myOnclink);
        // The first filter drops an insertion only when it is exactly one space (returning null
        // keeps the input), so longer inserted text passes unchanged. The second filter caps the
        // field at 11 characters.
        editLoginMobile.setFilters(new InputFilter[]{new InputFilter(){
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend){
                return src.equals(" ")?"":null;
            }
        }, new InputFilter.LengthFilter(11)});
    }

    /**
     * The request carries the raw field values under the "login" action. The loading dialog is
     * shown just before posting, and each callback dismisses it.
     */
    void login(){
        final User user = new User();
        user.setUsername(editLoginMobile.getText().toString());
        user.setPassword(editLoginPwd.getText().toString());
        RequestBean bean = new RequestBean();
        bean.setLogin(user);

        HttpCallback cb = new HttpCallback() {
            @Override
            public void onFailure(VolleyError error) {
                showToast(error.getMessage());
                DialogUtil.dismissLoading();
            }
            @Override
            public void onSuccess(String body) {
                DialogUtil.dismissLoading();
                ResponseBean responseBean = JsonParser.parse(body,ResponseBean.class);
                // Stores the phone number as it reads in the field when the response arrives, for
                // prefill next time.
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("phone", editLoginMobile.getText().toString());
                editor.commit();
                // The request is asynchronous, so the login state and prefs below are set before
                // its callback calls back().
                getAtention();
                AppConfig.loginState.setLogin(true);
                AppConfig.setCurrentUser(responseBean.getLogin());
                final Intent intent = new Intent();
                intent.setAction("LOGIN_BROADCAST");
                HashMap<String, String> mhash = new HashMap<String,String>();
                mhash.put("phone", editLoginMobile.getText().toString());
                // The uid is encrypted before it is saved as reloginKey, together with the login
                // type and record flag.
                mhash.put("reloginKey", TripleDesCipher.encryptQuietly(responseBean.getLogin().getUid()));
                mhash.put("login_type", "phone");
                mhash.put("record", "true");
                AppConfig.savePrefs(LoginActivity.this, mhash);
                sendBroadcast(intent);
            }
        };

        DialogUtil.showLoading(this);
        MovieBaseApplication.getWebHttpSevice().post(
                "https://api.movieapp.example/api3/android", "login", bean, cb);
    }

    /**
     * Extends NoDoubleClickListener, so handling happens in onNoDoubleClick rather than onClick.
     * It works on the activity passed at construction.
     */
    class MyOnclink extends NoDoubleClickListener {
        final LoginActivity activity;
        MyOnclink(LoginActivity activity) {
            super();
            this.activity = activity;
        }
        @Override
        public void onNoDoubleClick(final View v) {
            switch (v.getId()) {

                case R.id.img_login_back:
                    activity.back();
                    break;
                case R.id.btn_login_login://登录
                    // The phone number is checked first; the password is checked only when that
                    // check passes, so just one toast appears per click.
                    if(!j.d(editLoginMobile.getText().toString()))
                    {
                        showToast("请输入有效的手机号码");
                    }
                    else if(checkPassword(editLoginPwd, "密码")) {
                        login();

                    }
                    break;
                case R.id.txt_login_register: {//注册

                    Intent intent = new Intent(activity, RegisterActivity.class);
                    // The "tag" extra passes this activity's class name to the started screen.
                    intent.putExtra("tag", activity.getClass().getName());
                    activity.startActivity(intent);
                    break;
                }
                case R.id.txt_login_forget_pwd: {//忘记密码

                    Intent intent = new Intent(activity, ForgetPwdActivity.class);
                    intent.putExtra("tag", activity.getClass().getName());
                    activity.startActivity(intent);
                    break;
                }

                case R.id.img_btn_qq_login_orther://qq登陆
                    // Authorizes only when the platform's client package is installed. Otherwise a
                    // market intent for that package is started, and only if something can resolve
                    // it.
                    if(AppUtils.isPackageInstalled(MovieBaseApplication.app.getApplicationContext(),"com.tencent.mobileqq")){
                        AuthorizeUtil.getAuthorizeUtil().doAuthorize(activity, PLAT_FORM.QQ, new AuthorizeSuccessListener(){
                            @Override
                            public void onAuthorizeSuccess(Map<String, Object> data, String resultData) {
                                MovieBaseApplication.SHARE_MEDIA_NAME = "qq";
                                MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
                                if (null != data){
                                    UserThirdLoginReq userReq = new UserThirdLoginReq();
                                    // Each platform returns its fields under its own keys; here
                                    // the open id comes from "opid".
                                    userReq.setOpenid(valueOrDefault(data.get("opid"), ""));
                                    userReq.setNickname(valueOrDefault(data.get("screen_name"), ""));
                                    //用户性别  1：男 2：女
                                    userReq.setGender("男".equals(valueOrDefault(data.get("gender"), "")) ? "1" : "2");
                                    userReq.setProfileimage(valueOrDefault(data.get("profile_image_url"), ""));
                                    userReq.setType("qq");
                                    userthirdlogin(userReq);
                                }
                            }
                            @Override
                            public void onAuthorizeFailed(SocializeException se) {
                                showToast( "授权失败");
                            }
                        });
                    }else {
                        Intent intent = AppUtils.buildMarketIntent(activity, "com.tencent.mobileqq");
                        if (!AppUtils.isIntentUnresolvable(activity, intent)) activity.startActivity(intent);
                    }
                    break;
                case R.id.img_btn_weibo_login_orther://新浪登陆
                    AuthorizeUtil.getAuthorizeUtil().doAuthorize(activity, PLAT_FORM.SINA,
                            new AuthorizeSuccessListener() {
                                @Override
                                public void onAuthorizeSuccess(Map<String, Object> data, String resultData) {
                                    MovieBaseApplication.SHARE_MEDIA_NAME = "sina";
                                    MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
                                    if (null != data) {
                                        UserThirdLoginReq userReq = new UserThirdLoginReq();
                                        userReq.setOpenid(valueOrDefault(data.get("uid"), ""));
                                        userReq.setNickname(valueOrDefault(data.get("screen_name"), ""));
                                        // Unlike the first platform, this one sends the gender
                                        // value unmapped and falls back to "1".
                                        userReq.setGender(valueOrDefault(data.get("gender"), "1"));
                                        userReq.setProfileimage(valueOrDefault(data.get("profile_image_url"), ""));
                                        userReq.setType("sina");
                                        userthirdlogin(userReq);
                                    }
                                }

                                @Override
                                public void onAuthorizeFailed(SocializeException se) {
                                    showToast( "授权失败");

                                }
                            });
                    break;
                case R.id.img_btn_weixin_login_orther://pyq登陆
                    if(AppUtils.isPackageInstalled(activity,"com.tencent.mm")) {
                        AuthorizeUtil.getAuthorizeUtil().doAuthorize(activity, PLAT_FORM.WEIXIN,
                                new AuthorizeSuccessListener() {
                                    @Override
                                    public void onAuthorizeSuccess(Map<String, Object> data, String resultData) {
                                        MovieBaseApplication.SHARE_MEDIA_NAME = "weixin";
                                        MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
                                        String str = JSON.toJSONString(data);
                                        if (null != data) {
                                            UserThirdLoginReq userReq = new UserThirdLoginReq();
                                            userReq.setOpenid(valueOrDefault(data.get("openid"), ""));
                                            userReq.setNickname(valueOrDefault(data.get("nickname"), ""));
                                            // This platform names its fields "openid", "nickname",
                                            // "sex" and "headimgurl"; sex is sent as returned,
                                            // with "1" as the fallback.
                                            userReq.setGender(valueOrDefault(data.get("sex"), "1"));
                                            userReq.setProfileimage(valueOrDefault(data.get("headimgurl"), ""));
                                            userReq.setType("weixin");
                                            userthirdlogin(userReq);
                                        }
                                    }

                                    @Override
                                    public void onAuthorizeFailed(SocializeException se) {
                                        showToast(se.getMessage());
                                    }
                                });
                    }else{
                        Intent intent = AppUtils.buildMarketIntent(activity,"com.tencent.mm");
                        AppUtils.isIntentUnresolvable(activity, intent);
                        if (!AppUtils.isIntentUnresolvable(activity, intent)) activity.startActivity(intent);
                    }
                    break;
                case R.id.btn_jump_register: {//跳过注册
                    // Leaves the user logged out with the movie page type set, and sends
                    // "jump_to_firstpage" for a receiver to act on.
                    AppConfig.movieType = PageType.DianYing;
                    AppConfig.loginState.setLogin(false);
                    Intent intent = new Intent();
                    intent.setAction("jump_to_firstpage");
                    activity.sendBroadcast(intent);
                    break;
                }
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化
        setContentView(R.layout.activity_movie_login);
        // Published before the views are built, so finshact can reach this instance from then
        // until onDestroy.
        mActivity = this;
        Intent intent = getIntent();
        if(intent!=null)
            jumpType = intent.getIntExtra("type", -1);
        initView();

        // The gesture detector is built on the root layout. The touch listener returns true, so
        // every touch on the root reaches the detector.
        mGestureDetector = new GestureDetector(this, new KeyboardHideGestureListener(this,LineLayTotalLoginMovie));
        LineLayTotalLoginMovie.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGestureDetector.onTouchEvent(event);
                return true;
            }
        });
    }


    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the reference, so it is cleared only when it
        // still points here.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Authorization started by doAuthorize reports back through activity results. The result
        // is forwarded to the SSO handler registered for this request code, and ignored when none
        // is registered.
        UMSsoHandler ssoHandler = AuthorizeUtil.getUMSocialService().getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * 第三方登录
     * @param userThirdLoginReq req
     */
    public void userthirdlogin(UserThirdLoginReq userThirdLoginReq){
        // Reached from each authorization success. A response with a user runs the same steps as
        // phone login, and the dialog shown here is not dismissed on that path; getAtention shows
        // and later dismisses its own. A null user dismisses the dialog and shows a busy message.
        DialogUtil.showLoading(this);
        RequestBean bean = new RequestBean();
        bean.setUserthirdlogin(userThirdLoginReq);
        HttpCallback cb = new HttpCallback() {
            @Override
            public void onFailure(VolleyError error) {
                DialogUtil.dismissLoading();
                showToast( error.getMessage());
            }
            @Override
            public void onSuccess(String body) {
                ResponseBean responseBean;
                responseBean = JsonParser.parse(body,ResponseBean.class);
                User user = responseBean.getUserthirdlogin();
                if(user!=null){
                    AppConfig.loginState.setLogin(true);
                    AppConfig.setCurrentUser(user);
                    Intent intent = new Intent("LOGIN_BROADCAST");
                    sendBroadcast(intent);
                    getAtention();
                    HashMap<String,String> mHash = new HashMap<>();
                    mHash.put("login_type", "phone");
                    mHash.put("record", "true");
                    mHash.put("reloginKey", TripleDesCipher.encryptQuietly(user.getUid()));
                    AppConfig.savePrefs(LoginActivity.this,mHash);
                }else{
                    DialogUtil.dismissLoading();
                    showToast( "系统繁忙，请稍后再试！");
                }
            }
        };
        MovieBaseApplication.getWebHttpSevice().post(
                "https://api.movieapp.example/api3/android", "userthirdlogin", bean, cb);


    }


}
