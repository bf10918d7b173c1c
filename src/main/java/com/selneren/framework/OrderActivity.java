/*
 * Shows the user's orders as four pages in a ViewPager: to pay, paid, all and cancelled. Tab
 * buttons and page swipes share the `position` field, which decides the colour of each tab and how
 * far the cursor image under the tabs slides. The screen switches between an order panel and a
 * login panel according to AppConfig's login state. The three third-party sign-in buttons go
 * through AuthorizeUtil, then an adapter that builds a UserThirdLoginReq, then userthirdlogin,
 * which stores the user, fetches the followed film ids and refreshes the panels. onCreate must
 * inflate the layout before any view lookup, and it must bind both panels before the first isshow
 * call.
 */
package com.selneren.framework;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.dev.listener.NoDoubleClickListener;
import com.dev.listener.HttpCallback;
import com.dev.util.JsonParser;
import com.dev.util.DialogUtil;
import com.selneren.framework.authorize.AuthorizeUtil;
import com.selneren.framework.share.PlatConstant;
import com.selneren.frag.CancelOrderFragment;
import com.selneren.frag.FinishedOrderFragment;
import com.selneren.frag.MyFragmentPagerAdapter;
import com.selneren.frag.PayedOrderFragment;
import com.selneren.frag.ToPayOrderFragment;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderActivity extends MovieBaseFragmentActivity implements
        View.OnClickListener {
    /**
     * 待付款
     */
    Button rbToPayOrder;
    /**
     * 已付款
     */
    Button rbPayedOrder;
    /**
     * 全部订单
     */
    Button rbAllOrder;
    /**
     * 取消订单
     */
    Button rbCancelOrder;
    /**
     * The four page fragments are created once in initView, and their order there fixes the page
     * indexes 0 to 3 that the tab buttons and `position` use.
     */
    private FinishedOrderFragment allOrderFragment;
    private CancelOrderFragment cancelOrderFragment;
    private ToPayOrderFragment toPayOrderFragment;
    private PayedOrderFragment payedOrderFragment;
    private ImageView imgTitleLeftBtn;
    private LinearLayout ll_login_suc;
    private LinearLayout ll_no_login;


    /**
     * The adapter receives fragmentsArrayList, so the order of that list is the order of the
     * pages.
     */
    private MyFragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<Fragment> fragmentsArrayList;
    ViewPager viewPage;//页卡内容
    /**
     * Left margin in pixels that centres the cursor inside one quarter of the screen width;
     * InitWidth computes it.
     */
    private int offset = 0;
    ImageView imgBottomLine;
    /**
     * Cursor width read from the layout params before InitWidth replaces it with the computed
     * width.
     */
    private int bottomLineWidth;
    /**
     * The position_ fields are the x starts of the four quarter-width tabs, used as start and end
     * values of the cursor's TranslateAnimation; for a 1080 px wide screen they are 0, 270, 540
     * and 810.
     */
    int position_one;
    int position_two;
    int position_three;
    int position_zore;
    /**
     * Index of the page currently shown; onPageSelected reads it as the page being left before
     * overwriting it, and onResume reopens this page.
     */
    int position;
    private int position_before = 0;
    private static final String TAG = "OrderActivity";
    /**
     * Set from the launching intent's "tag" extra; the value "UserHallActivity" shows the back
     * button in initData and makes setOnToChangeTab finish the activity.
     */
    private String before_activity_tag;//标记

    /**
     * Sends a third-party login request and shows the progress dialog while it runs; the dialog is
     * closed on failure or on a null user, but on success it stays up until getAtention's own
     * callbacks close it.
     */
    final void userthirdlogin(UserThirdLoginReq req) {
        DialogUtil.show(this);
        RequestBean request = new RequestBean();
        request.setUserthirdlogin(req);
        MovieBaseApplication.getWebHttpSevice().request(
                "https://movietickets.example/api3/android", "userthirdlogin",
                request, new HttpCallback() {
                    @Override
                    public void onFailure(VolleyError error) {
                        DialogUtil.dismiss();

                        // Shows the Volley error's message text to the user.
                        showToast(error.getMessage())
                        ;
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Parses the whole response into a ResponseBean and takes only the
                        // userthirdlogin part; a null user means the server gave no account, so
                        // the busy message is shown.
                        User user = JsonParser.parse(response,
                                ResponseBean.class).getUserthirdlogin();
                        if (user != null) {
                            // The login flag is set before the broadcast below, so receivers of it
                            // see the new state.
                            AppConfig.loginState.setLogin(true);
                            AppConfig.setCurrentUser(user);
                            Intent intent = new Intent();
                            // Other components listening for "LOGIN_BROADCAST" can react to the
                            // login.
                            intent.setAction("LOGIN_BROADCAST");
                            sendBroadcast(intent);
                            // Loads the followed film ids into KeyCache now that a user is signed
                            // in.
                            getAtention();
                            HashMap<String, String> xmlParams = new HashMap<String, String>();
                            xmlParams.put("login_type", "phone");
                            xmlParams.put("record", "true");
                            // Stores the user's uid encrypted with TripleDesCipher under
                            // "reloginKey", together with the login type and record flag, in the
                            // app preferences.
                            xmlParams.put("reloginKey",
                                    TripleDesCipher.encryptQuietly(user
                                            .getUid()));
                            AppConfig.savePrefs(OrderActivity.this, xmlParams);
                            // Refreshes the tab host so the other tabs reflect the login.
                            MovieBaseApplication.mTabBackContext.refreshTab();
                            // Swaps the login panel for the order panel now that the login flag is
                            // true.
                            isshow();
                        } else {
                            DialogUtil.dismiss();

                            showToast("系统繁忙，请稍后再试！");
                        }
                    }
                });
    }


    /**
     * 将关注的电影id载入缓存
     */
    final void getAtention() {

        // The request carries an empty ReqAttentionFilmIds; the server's response supplies the
        // ids.
        ReqAttentionFilmIds req = new ReqAttentionFilmIds();

        RequestBean request = new RequestBean();
        request.setAttentionFilmIds(req);
        DialogUtil.show(this);
        MovieBaseApplication.getWebHttpSevice().request(
                "https://movietickets.example/api3/android", "attentionFilmIds",
                request, new HttpCallback() {
                    @Override
                    public void onFailure(VolleyError error) {
                        DialogUtil.dismiss();

                        showToast(error
                                .getMessage())
                        ;
                    }

                    @Override
                    public void onSuccess(String response) {
                        DialogUtil.dismiss();

                        ResponseBean result = JsonParser.parse(
                                response, ResponseBean.class);
                        // Adds the returned film ids to KeyCache so other screens can check
                        // whether a film is followed.
                        KeyCache.addKeys(result.getAttentionFilmIds());


                    }
                });
    }

    /**
     * 初始化底部线条的宽度和位置
     */
    private void InitWidth() {

        // Requires setContentView to have run already, otherwise findViewById has no cursor to
        // find.
        imgBottomLine = (ImageView) findViewById(R.id.cursor);
        bottomLineWidth = imgBottomLine.getLayoutParams().width;
        Log.d(TAG, "cursor imageview width=" + bottomLineWidth);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // Centres the cursor in one quarter of the screen; for example, a 1080 px screen and a 100
        // px cursor give (270 - 100) / 2 = 85.
        offset  =  (int)((screenW / 4.0 - bottomLineWidth) / 2 );
        Log.i("MainActivity", "offset=" + offset);
        // Quarter width minus both margins, which puts back roughly the cursor's own width; with
        // the numbers above it is 270 - 170 = 100.
        int line_width= (int)(screenW / 4.0) -(offset * 2) ;
        position_zore = 0;
        position_one = (int) (screenW / 4.0);
        // The quarter width is truncated before it is multiplied, so for 1081 px the values are
        // 270, 540 and 810, not 270.25 steps.
        position_two = (int) (screenW / 4.0) * 2;
        position_three = (int) (screenW / 4.0) * 3;
        //重新设置layout
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgBottomLine.getLayoutParams();
        // The width and left margin are written back so the cursor starts centred under the first
        // tab; the animations then move it by whole quarter widths.
        layoutParams.width = line_width;
        layoutParams.leftMargin = offset;
        imgBottomLine.setLayoutParams(layoutParams);



    }

    /**
     * 对数据进行初始化
     */
    private void initData() {
        try {
            // getStringExtra returns null when the extra is absent, and the equals check below
            // then hides the back button.
            before_activity_tag = getIntent().getStringExtra("tag");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The back button is shown only when this screen was opened with the "UserHallActivity"
        // tag; in every other case it stays hidden.
        if (!"UserHallActivity".equals(before_activity_tag)) {

            imgTitleLeftBtn.setVisibility(View.GONE);

        } else {

            imgTitleLeftBtn.setVisibility(View.VISIBLE);

        }

    }

    /**
     * 初始化监聼
     */
    private void initListener() {
        /**
         * 登陆事件
         */

        findViewById(R.id.ll_register).setOnClickListener(new NoDoubleClickListener() {

            // The NoDoubleClickListener handlers run onNoDoubleClick in place of onClick for these
            // login and navigation buttons.
            @Override
            public void onNoDoubleClick(View v) {
                Intent intent_reg = new Intent(OrderActivity.this, RegisterActivity.class);
                startActivity(intent_reg);
            }
        });

        findViewById(R.id.ll_signin).setOnClickListener(new NoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                Intent intent_signin = new Intent(OrderActivity.this, LoginNewActivity.class);
                startActivity(intent_signin);


            }
        });
        /**
         * 返回事件
         */

        findViewById(R.id.img_title_left_home)
                .setOnClickListener(new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        // Asks the tab host to go back a tab rather than finishing this activity.
                        MovieBaseApplication.mTabBackContext.backTab();

                    }
                });

        /**
         * 登陆QQ
         */
        findViewById(R.id.ll_qq).setOnClickListener(
                new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        // QQ authorisation is started only when the "com.tencent.mobileqq" package
                        // is installed; otherwise a store intent for that package is built and
                        // started only if some activity can resolve it.
                        if (AppUtils.isPackageInstalled(MovieBaseApplication.app.getApplicationContext(), "com.tencent.mobileqq")) {

                            AuthorizeUtil.getAuthorizeUtil().doAuthorize(OrderActivity.this, PlatConstant.PLAT_FORM.QQ, new AuthorizeAdapterQq());
                        } else {
                            Intent i = AppUtils.buildMarketIntent(OrderActivity.this, "com.tencent.mobileqq");
                            if (!AppUtils.isIntentUnresolvable(OrderActivity.this, i)) {
                                startActivity(i);
                            }
                        }

                    }
                });
        /**
         * 登录微信
         */
        findViewById(R.id.ll_weixin).setOnClickListener(
                new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        // Same install check for the "com.tencent.mm" package before authorising,
                        // with the same store fallback.
                        if (AppUtils.isPackageInstalled(OrderActivity.this, "com.tencent.mm")) {


                            AuthorizeUtil.getAuthorizeUtil().doAuthorize(OrderActivity.this, PlatConstant.PLAT_FORM.WEIXIN, new AuthorizeAdapterWeixin());
                        } else {
                            Intent i = AppUtils.buildMarketIntent(OrderActivity.this, "com.tencent.mm");
                            AppUtils.isIntentUnresolvable(OrderActivity.this, i);

                            if (!AppUtils.isIntentUnresolvable(OrderActivity.this, i)) {
                                startActivity(i);
                            }
                        }
                    }
                });

        /**
         * 登录微博
         */
        findViewById(R.id.ll_weibo).setOnClickListener(
                new NoDoubleClickListener() {

                    @Override
                    public void onNoDoubleClick(View v) {
                        // This platform starts authorisation with no install check.
                        AuthorizeUtil.getAuthorizeUtil().doAuthorize(OrderActivity.this, PlatConstant.PLAT_FORM.SINA, new AuthorizeAdapterSina());

                    }
                });


    }


    /**
     * Turns a successful QQ authorisation into a login request; a null data map sends nothing, but
     * the platform name is still saved.
     */
    class AuthorizeAdapterQq implements AuthorizeUtil.AuthorizeSuccessListener {

        @Override
        public void onAuthorizeSuccess(Map<String, Object> data, String platform_name) {
            MovieBaseApplication.SHARE_MEDIA_NAME = "qq";
            MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);

            if (data != null) {
                UserThirdLoginReq req = new UserThirdLoginReq();
                // Missing map entries become empty strings, so the request never carries null for
                // openid, nickname or image.
                req.setOpenid(data.get("opid") != null ? data.get(
                        "opid").toString() : "");
                req.setNickname(data.get("screen_name") != null ? data
                        .get("screen_name").toString() : "");
                // Gender is "1" when the value is "男" and "2" for any other value.
                req.setGender("男".equals(data.get("gender").toString()) ? "1"
                        : "2");
                req.setProfileimage(data.get("profile_image_url") != null ? data
                        .get("profile_image_url").toString() : "");
                req.setType("qq");
                userthirdlogin(req);

            }

        }

        @Override
        public void onAuthorizeFailed(SocializeException e) {
            // A failed authorisation only shows a fixed toast; no request is sent.
            showToast("授权失败");

        }
    }

    /**
     * Maps the Sina authorisation data: "uid" becomes the openid, and a missing gender defaults to
     * "1".
     */
    class AuthorizeAdapterSina implements AuthorizeUtil.AuthorizeSuccessListener {

        @Override
        public void onAuthorizeSuccess(Map<String, Object> data, String platform_name) {
            MovieBaseApplication.SHARE_MEDIA_NAME = "sina";
            MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);

            if (data != null) {
                UserThirdLoginReq req = new UserThirdLoginReq();
                req.setOpenid(data.get("uid") != null ? data
                        .get("uid").toString() : "");
                req.setNickname(data.get("screen_name") != null ? data
                        .get("screen_name").toString() : "");
                // The gender value is passed through as given, unlike the QQ adapter, which maps
                // it to "1" or "2".
                req.setGender(data.get("gender") != null ? data
                        .get("gender").toString() : "1");
                req.setProfileimage(data.get("profile_image_url") != null ? data
                        .get("profile_image_url").toString() : "");
                req.setType("sina");
                userthirdlogin(req);

            }

        }

        @Override
        public void onAuthorizeFailed(SocializeException e) {
            showToast("授权失败");

        }
    }

    /**
     * Maps the weixin authorisation data using that platform's own keys: openid, nickname, sex and
     * headimgurl.
     */
    class AuthorizeAdapterWeixin implements AuthorizeUtil.AuthorizeSuccessListener {

        @Override
        public void onAuthorizeSuccess(Map<String, Object> data, String platform_name) {
            MovieBaseApplication.SHARE_MEDIA_NAME = "weixin";
            MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
            JSON.toJSONString(data);
            if (data != null) {
                UserThirdLoginReq req = new UserThirdLoginReq();
                req.setOpenid(data.get("openid") != null ? data
                        .get("openid").toString() : "");
                req.setNickname(data.get("nickname") != null ? data
                        .get("nickname").toString() : "");
                // A missing "sex" value defaults to "1"; any value present is passed through.
                req.setGender(data.get("sex") != null ? data.get(
                        "sex").toString() : "1");
                req.setProfileimage(data.get("headimgurl") != null ? data
                        .get("headimgurl").toString() : "");
                req.setType("weixin");
                userthirdlogin(req);

            }
        }

        @Override
        public void onAuthorizeFailed(SocializeException e) {
            // Shows the exception's own message, where the other two adapters show a fixed text.
            showToast(e.getMessage());
        }
    }

    /**
     * 初始化布局文件
     */
    private void initView() {
        /**
         * 标题
         */
        TextView textView = (TextView) findViewById(R.id.tv_title_center);
        // Sets the title bar text to the Chinese word for "order".
        textView.setText("订单");

        /**
         * 左侧返回按钮图标
         */
        imgTitleLeftBtn = (ImageView) findViewById(R.id.img_title_left_btn);
        imgTitleLeftBtn.setImageResource(R.drawable.bt_nav_back_click);
        // The back button is handled in onClick, which finishes the activity.
        imgTitleLeftBtn.setOnClickListener(this);

        /**
         * 待付款按钮
         */
        rbToPayOrder = (Button) findViewById(R.id.rb_to_pay_order);
        // All four tab buttons share onClick, which tells them apart by view id.
        rbToPayOrder.setOnClickListener(this);
        rbPayedOrder = (Button) findViewById(R.id.rb_payed_order);
        rbPayedOrder.setOnClickListener(this);
        rbAllOrder = (Button) findViewById(R.id.rb_all_order);
        rbAllOrder.setOnClickListener(this);
        rbCancelOrder = (Button) findViewById(R.id.rb_cancel_order);
        rbCancelOrder.setOnClickListener(this);

        viewPage = (ViewPager) findViewById(R.id.vPage);

        toPayOrderFragment = new ToPayOrderFragment();
        payedOrderFragment = new PayedOrderFragment();
        allOrderFragment = new FinishedOrderFragment();
        cancelOrderFragment = new CancelOrderFragment();

        fragmentsArrayList = new ArrayList<>();
        // Insertion order sets the page indexes: 0 to pay, 1 paid, 2 all, 3 cancelled.
        fragmentsArrayList.add(toPayOrderFragment);
        fragmentsArrayList.add(payedOrderFragment);
        fragmentsArrayList.add(allOrderFragment);
        fragmentsArrayList.add(cancelOrderFragment);

        fragmentPagerAdapter = new MyFragmentPagerAdapter(this.getSupportFragmentManager(), fragmentsArrayList);
        fragmentPagerAdapter.setFragments(fragmentsArrayList);
        // Attaching the adapter lets the pager create the page fragments through the support
        // fragment manager.
        viewPage.setAdapter(fragmentPagerAdapter);
        fragmentPagerAdapter.notifyDataSetChanged();

    }

    //判断是否登陆
    final void isshow() {
        // Exactly one of the two panels is visible at a time; both fields must already be bound,
        // which onCreate does just before its own call.
        if (AppConfig.loginState.isLogin()) {
            ll_login_suc.setVisibility(View.VISIBLE);
            ll_no_login.setVisibility(View.GONE);
        } else {
            ll_login_suc.setVisibility(View.GONE);
            ll_no_login.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**
             * 返回按钮事件响应
             */
            case R.id.img_title_left_btn:
                // The title back button finishes this activity, while the home button in
                // initListener goes back through the tab host.
                finish();
                break;
            case R.id.rb_to_pay_order:
                // The chosen tab is shown in red and the other three in grey; the same colour
                // pattern is repeated in onPageSelected.
                rbToPayOrder.setTextColor(Color.parseColor("#FA223A"));
                rbPayedOrder.setTextColor(Color.parseColor("#636363"));
                rbAllOrder.setTextColor(Color.parseColor("#636363"));
                rbCancelOrder.setTextColor(Color.parseColor("#636363"));
                // Passing false switches pages without the swipe animation; onPageSelected still
                // runs for the new page and moves the cursor.
                viewPage.setCurrentItem(0,false);
                // Set after setCurrentItem, so onPageSelected still sees the page being left while
                // it picks the cursor animation.
                position=0;
                break;
            case R.id.rb_payed_order:
                rbToPayOrder.setTextColor(Color.parseColor("#636363"));
                rbPayedOrder.setTextColor(Color.parseColor("#FA223A"));
                rbAllOrder.setTextColor(Color.parseColor("#636363"));
                rbCancelOrder.setTextColor(Color.parseColor("#636363"));
                viewPage.setCurrentItem(1,false);
                position=1;
                break;
            case R.id.rb_all_order:
                rbToPayOrder.setTextColor(Color.parseColor("#636363"));
                rbPayedOrder.setTextColor(Color.parseColor("#636363"));
                rbAllOrder.setTextColor(Color.parseColor("#FA223A"));
                rbCancelOrder.setTextColor(Color.parseColor("#636363"));
                viewPage.setCurrentItem(2,false);
                position=2;
                break;
            case R.id.rb_cancel_order:
                rbToPayOrder.setTextColor(Color.parseColor("#636363"));
                rbPayedOrder.setTextColor(Color.parseColor("#636363"));
                rbAllOrder.setTextColor(Color.parseColor("#636363"));
                rbCancelOrder.setTextColor(Color.parseColor("#FA223A"));
                viewPage.setCurrentItem(3,false);
                position=3;
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("info", "管理activity oncrate（）方法执行");
        // Must come first: InitWidth, initView and the panel lookups below all find views in this
        // layout.
        setContentView(R.layout.activity_order);
        /**
         * 底部线条初始化
         */
        InitWidth();
        /**
         * 初始化布局
         */
        initView();
        /**
         * 初始化数据
         */
        initData();
        /**
         * 初始化监聼
         */
        initListener();

        // These panels are bound after initListener but before isshow, which dereferences them.
        ll_login_suc = (LinearLayout) findViewById(R.id.ll_per_att_noempty);

        ll_no_login = (LinearLayout) findViewById(R.id.ll_per_unlogin);

        /**
         * 判断是否登录
         */

        isshow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back event; getRepeatCount is 0 unless the key is being held
        // down.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // When logged in, the default back handling runs; when not, the tab host goes back a
            // tab and the event is consumed.
            if (AppConfig.isLoggedIn())
                return super.onKeyDown(keyCode, event);
            else
                MovieBaseApplication.mTabBackContext.backTab();

            return true;

        }
        // Repeated back events and every other key go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks login state each time the screen returns, for example after RegisterActivity
        // or LoginNewActivity closes.
        isshow();
        // The listener is built only on the first resume and the same instance is reattached on
        // later resumes.
        if(mPageChangeLis == null){
            mPageChangeLis = new ViewPager.OnPageChangeListener(){
                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int arg0) {
                    // The animation stays null when the selected page equals `position`, so the
                    // cursor does not move.
                    Animation animation = null;
                    switch (arg0) {
                        case 0:
                            // `position` still holds the previous page here; the inner switch
                            // animates from that tab's x to the new tab's x.
                            switch (position) {
                                case 1:
                                    animation = new TranslateAnimation(position_one, position_zore, 0, 0);
                                    break;
                                case 2:
                                    animation = new TranslateAnimation(position_two, position_zore, 0, 0);
                                    break;
                                case 3:
                                    animation = new TranslateAnimation(position_three, position_zore, 0, 0);
                                    break;
                            }
                            rbToPayOrder.setTextColor(Color.parseColor("#FA223A"));
                            rbPayedOrder.setTextColor(Color.parseColor("#636363"));
                            rbAllOrder.setTextColor(Color.parseColor("#636363"));
                            rbCancelOrder.setTextColor(Color.parseColor("#636363"));
                            viewPage.setCurrentItem(0);

                            break;
                        case 1:
                            switch (position) {
                                case 0:
                                    animation = new TranslateAnimation(position_zore, position_one, 0, 0);
                                    break;
                                case 2:
                                    animation = new TranslateAnimation(position_two, position_one, 0, 0);
                                    break;
                                case 3:
                                    // For example, at 1080 px, going from page 3 to page 1 slides
                                    // the cursor from 810 to 270.
                                    animation = new TranslateAnimation(position_three, position_one, 0, 0);
                                    break;
                            }
                            rbToPayOrder.setTextColor(Color.parseColor("#636363"));
                            rbPayedOrder.setTextColor(Color.parseColor("#FA223A"));
                            rbAllOrder.setTextColor(Color.parseColor("#636363"));
                            rbCancelOrder.setTextColor(Color.parseColor("#636363"));
                            viewPage.setCurrentItem(1);

                            break;
                        case 2:
                            switch (position) {
                                case 0:
                                    animation = new TranslateAnimation(position_zore, position_two, 0, 0);
                                    break;
                                case 1:
                                    animation = new TranslateAnimation(position_one, position_two, 0, 0);
                                    break;
                                case 3:
                                    animation = new TranslateAnimation(position_three, position_two, 0, 0);
                                    break;

                            }
                            rbToPayOrder.setTextColor(Color.parseColor("#636363"));
                            rbPayedOrder.setTextColor(Color.parseColor("#636363"));
                            rbAllOrder.setTextColor(Color.parseColor("#FA223A"));
                            rbCancelOrder.setTextColor(Color.parseColor("#636363"));
                            viewPage.setCurrentItem(2);
                            break;
                        case 3:
                            switch (position) {
                                case 0:
                                    animation = new TranslateAnimation(position_zore, position_three, 0, 0);
                                    break;
                                case 1:
                                    animation = new TranslateAnimation(position_one, position_three, 0, 0);
                                    break;
                                case 2:
                                    animation = new TranslateAnimation(position_two, position_three, 0, 0);
                                    break;

                            }
                            rbToPayOrder.setTextColor(Color.parseColor("#636363"));
                            rbPayedOrder.setTextColor(Color.parseColor("#636363"));
                            rbAllOrder.setTextColor(Color.parseColor("#636363"));
                            rbCancelOrder.setTextColor(Color.parseColor("#FA223A"));
                            viewPage.setCurrentItem(3);
                            break;
                    }
                    // The new page is recorded only after the animation has been chosen from the
                    // old one.
                    position = arg0;
                    if (animation != null) {
                        // setFillAfter keeps the cursor at the animation's end point, because a
                        // TranslateAnimation moves only the drawing and not the view's layout.
                        animation.setFillAfter(true);
                        // The cursor slide lasts 300 ms.
                        animation.setDuration(300);
                        imgBottomLine.startAnimation(animation);
                    }

                }


            };
        }
        viewPage.setOnPageChangeListener(mPageChangeLis);
        // Reopens the page saved in `position` without the swipe animation when the activity
        // resumes.
        viewPage.setCurrentItem(position, false);
        }

    /**
     * Both branches broadcast "message_orderactivity"; only when the screen was opened from
     * "UserHallActivity" does it also finish itself.
     */
    public void setOnToChangeTab(){
        if(!"UserHallActivity".equals(before_activity_tag)){
            sendBroadcast(new Intent("message_orderactivity"));
        }else{
            sendBroadcast(new Intent("message_orderactivity"));
            OrderActivity.this.finish();
        }

    }
    /**
     * Page change listener created lazily in onResume and kept for later resumes.
     */
    private ViewPager.OnPageChangeListener mPageChangeLis;
}
