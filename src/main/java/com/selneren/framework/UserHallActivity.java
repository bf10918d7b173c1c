/*
 * Runs the user centre screen, which shows either a logged-out panel or a logged-in panel with
 * avatar, sex icon, nickname, a random sign line and account balance. Login starts either from the
 * register and login screens, opened with request code 100, or from QQ, WeChat and Sina
 * authorization. Those build a UserThirdLoginReq and post it through the application's web
 * service; a successful reply sets the global login state, broadcasts LOGIN_BROADCAST, fetches
 * attention film ids and saves relogin preferences. The "fromact" extra, kept in mFromAct, decides
 * whether back, login success and resume finish the activity or refresh it in place. The broadcast
 * receiver, onActivityResult, onResume and onRefresh all resync the panels through isshow and
 * initData, and a pull-down on the scroll view stretches the header image.
 */
package com.selneren.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.controls.ExitListener;
import com.selneren.controls.OverScrollView;
import com.selneren.controls.RefreshListener;
import com.selneren.controls.RoundImageView;
import com.selneren.controls.ScrollEventListener;
import com.selneren.framework.authorize.AuthorizeUtil;
import com.selneren.framework.share.PlatConstant;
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
import com.selneren.view.coverflow.BitmapBlur;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.UMSsoHandler;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements RefreshListener so onRefresh can reload user data and panels, and ExitListener so
 * onExit closes the screen.
 */
public class UserHallActivity extends BaseChildActivity implements RefreshListener,ExitListener{

	/**
	 * Used only in scrollDistance, where PADDING + 1300 gives an overscroll cap of 1200 when dy is
	 * zero or negative.
	 */
	private static final int PADDING = -100;
	
	public static boolean isUserHeadImgChange = false;
	
	public static final String TAG= "UserHallActivity";
	
	private ImageView title_left_btn;
	TextView title_tv;
	Button register_btn;
	TextView login_btn;
	private LinearLayout ll_no_login;
	private LinearLayout ll_login_suc;
	/**
	 * One listener instance is shared by the editor row, the order and collection rows and the
	 * logged-out buttons; MyNoDoubleClick picks the action by view id.
	 */
	MyNoDoubleClick nodoubleclick =new MyNoDoubleClick();

	/**
	 * Null or empty means the screen was opened with no return target; "loadingpage" makes back
	 * and third-party login finish or jump to the tab host; any other non-empty value keeps the
	 * activity open after login and refreshes it instead.
	 */
	String mFromAct;//登录成功跳转页

	/**
	 * rl_person_back is the header background that scrollY enlarges on pull-down and that the blur
	 * handler fills from copyBit.
	 */
	ImageView iv_mohu,rl_person_back;
	private LinearLayout ll_person_back;
	LinearLayout lineLay_editor_btn,lineLayPreordersTicket,lineLayUnpaidOrder,lineLayHistoryOrder,lineLayCouponsmg,lineLay_collect_theaters,lineLay_attention_movies,
			lineLay_join_exercise,lineLay_history_record;
	TextView txt_user_nick, txt_user_SignName;
	RoundImageView img_user_pic;
	TextView txt_money;
	OverScrollView sv;
	SharedPreferences preferences;

	private ImageView iv_sex_icon;

	private int mScreenWidth;
	private TextView tv_balance;
	TextView txt_recharge, txt_phone_num;
	/**
	 * Holds a copy of the scaled, unblurred header image made in blur(Bitmap); the handler puts it
	 * on rl_person_back when it is non-null.
	 */
	Bitmap copyBit;
	/**
	 * The four action strings are the ones registerBoradcastReceiver listens for; userthirdlogin
	 * sends LOGIN_BROADCAST itself, so this activity also receives its own login broadcast.
	 */
	public static final String  EDIT_BROADCAST= "EDIT_BROADCAST";
	public static final String  LOGIN_BROADCAST= "LOGIN_BROADCAST";
	public static final String  REGIST_BROADCAST= "REGIST_BROADCAST";
	public static final String  CANCLE_BROADCAST= "CANCLE_BROADCAST";
	public String before_activity_tag;//前个activity标记
	
	/**
	 * Login, edit and register broadcasts call isshow only when mFromAct is non-null and exactly
	 * empty, so a screen opened without a "fromact" extra (null) or with a target ignores them.
	 * The cancel broadcast switches to the logged-out panel without checking the login state.
	 */
	public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getAction();
			if(LOGIN_BROADCAST.equals(action)){

					if(mFromAct != null && "".equals(mFromAct)){
						 isshow();
					}

			}
			else if(EDIT_BROADCAST.equals(action)){

				if(mFromAct != null && "".equals(mFromAct)){
					isshow();
			}

			}
			else if(REGIST_BROADCAST.equals(action)){
				if(mFromAct != null && "".equals(mFromAct)){
					isshow();
				}
			}
			else if(CANCLE_BROADCAST.equals(action)){
				cancleView();
			}

		}
	};
	/*
	 * 注册广播
	 */
	public void registerBoradcastReceiver() {

		// The receiver is registered without a handler, so onReceive runs on the main thread and
		// cannot run before onCreate has found the two panels that isshow and cancleView touch.
		IntentFilter myIntentFilter = new IntentFilter();

		myIntentFilter.addAction(LOGIN_BROADCAST);
		myIntentFilter.addAction(EDIT_BROADCAST);
		myIntentFilter.addAction(REGIST_BROADCAST);
		myIntentFilter.addAction(CANCLE_BROADCAST);

		registerReceiver(mBroadcastReceiver, myIntentFilter);
	}

	/**
	 * Only swaps panel visibility; the user fields in the logged-in panel keep their old values
	 * until initData or isshow runs again.
	 */
	protected void cancleView() {

		ll_login_suc.setVisibility(View.GONE);
		ll_no_login.setVisibility(View.VISIBLE);

	}

	@Override
	public void onExit() {
		finish();
	}

	private final int EDITOR_INFO_CODE = 555;

	/**
	 * Handles only the first back press (repeat count 0). When logged out it asks the tab host to
	 * go back, then finishes if mFromAct is null, empty or "loadingpage"; any other target leaves
	 * the activity open. When logged in with a non-empty mFromAct the default handling decides the
	 * result.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (!AppConfig.isLoggedIn()) {//用户没有登录
				if (MovieBaseApplication.mTabBackContext != null)
					MovieBaseApplication.mTabBackContext.backTab();

				if (mFromAct != null && !"".equals(mFromAct)) {//如果同时有返回其他activity就关闭当前activity
					if (mFromAct.equals("loadingpage")) {
						finish();
					}
				}else{//不跳转返回主页
					finish();
				}
			}
			else {
				if (mFromAct != null && !"".equals(mFromAct)) {
					return super.onKeyDown(keyCode, event);

				}
			}
		}
		// Back is reported as handled (true) in every path except the logged-in-with-target branch
		// above, so the platform's default back action never runs for those paths; other keys go
		// to the superclass.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Drops the application-wide references that onCreate set to this activity.
		MovieBaseApplication.mLoginPage = null;
		MovieBaseApplication.mLoginRefreshPage = null;
		super.onDestroy();
		// Pairs with registerBoradcastReceiver in onCreate; the receiver must be registered
		// exactly once before this call.
		unregisterReceiver(mBroadcastReceiver);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_hall);
		// The receiver and both panel views are set up before initView and initListener, and
		// isshow at the end needs ll_login_suc and ll_no_login already found.
		registerBoradcastReceiver();
		ll_login_suc = (LinearLayout) findViewById(R.id.ll_login_suc);
		ll_no_login = (LinearLayout) findViewById(R.id.ll_no_login);

		initView();
		
		initListener();
		
		MovieBaseApplication.mLoginPage = this;
		MovieBaseApplication.mLoginRefreshPage = this;
		Intent intent = getIntent();
		// mFromAct is read after initView and initListener, but the click listeners read it only
		// when clicked, so they see this value.
		mFromAct = intent.getStringExtra("fromact");
		try {
			before_activity_tag = intent.getStringExtra("tag");
		} catch (Exception e) {
			e.printStackTrace();
		}

		
		// Chooses the visible panel from the login state and fills avatar, nickname and sex icon.
		isshow();

	}

	private void initListener() {
		findViewById(R.id.btn_register).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				// Request code 100 routes the result to onActivityResult, which finishes or
				// reloads data once a login has happened.
				startActivityForResult(
						new Intent(UserHallActivity.this, RegisterActivity.class),
						100);
			}
		});

		findViewById(R.id.btn_go_login).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				Intent inten = new Intent(UserHallActivity.this,
						LoginNewActivity.class);
				// Passes the return target on so the login screen can act on it.
				inten.putExtra("fromact", mFromAct);
				startActivityForResult(inten, 100);
			}
		});

		// Same navigation as the logged-out branch of onKeyDown, but applied whatever the login
		// state is.
		findViewById(R.id.btn_back).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				if (MovieBaseApplication.mTabBackContext != null)
					MovieBaseApplication.mTabBackContext.backTab();

				if (mFromAct != null && !"".equals(mFromAct))
				{
					if (mFromAct.equals("loadingpage")) {
						finish();
					}
				} else {
					finish();

				}
			}
		});

		findViewById(R.id.title_config).setOnClickListener(
				new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {
						// Request code 101 lets onActivityResult reset the movie type when the
						// user logged out in settings.
						startActivityForResult(new Intent(UserHallActivity.this,
								SetupActivity.class), 101);
					}
				});

		findViewById(R.id.ll_share_qq).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {

				// If QQ is installed, runs the social SDK authorization; if not, opens a market
				// intent for it, but only when some activity can resolve that intent.
				if(AppUtils.isPackageInstalled(MovieBaseApplication.app.getApplicationContext(),"com.tencent.mobileqq")){
				AuthorizeUtil.getAuthorizeUtil().doAuthorize(UserHallActivity.this, PlatConstant.PLAT_FORM.QQ, new AuthorizeUtil.AuthorizeSuccessListener() {

					@Override
					public void onAuthorizeFailed(SocializeException e) {
						showToast("授权失败");
					}

					@Override
					public void onAuthorizeSuccess(Map<String, Object> allMap,
												   String platform) {
						// The platform name is saved as soon as authorization succeeds, before the
						// server login, so it stays saved even if userthirdlogin then fails.
						MovieBaseApplication.SHARE_MEDIA_NAME = "qq";
						MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
						if(allMap!=null)
						{
							UserThirdLoginReq rq=new UserThirdLoginReq();
							// Missing map values become empty strings. Gender is "1" only when the
							// "gender" value equals the literal compared here; anything else,
							// including a missing value, gives "2".
							rq.setOpenid(allMap.get("opid")!=null?allMap.get("opid").toString():"");
							rq.setNickname(allMap.get("screen_name")!=null?allMap.get("screen_name").toString():"");
							rq.setGender("男".equals(allMap.get("gender"))?"1":"2");
							rq.setProfileimage(allMap.get("profile_image_url")!=null?allMap.get("profile_image_url").toString():"");
							rq.setType("qq");
							userthirdlogin(rq);
						}
					}
				});
			 }else{
			   Intent intent = AppUtils.buildMarketIntent(UserHallActivity.this, "com.tencent.mobileqq");
					if(!AppUtils.isIntentUnresolvable(UserHallActivity.this, intent)) {
						startActivity(intent);
					}
			 }
			}
		});

		findViewById(R.id.ll_share_wx).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
			// Same flow as QQ. Missing fields become empty strings, except sex, which falls back
			// to "1" and is otherwise passed on as the SDK's own value.
			if(AppUtils.isPackageInstalled(UserHallActivity.this,"com.tencent.mm")){
				AuthorizeUtil.getAuthorizeUtil().doAuthorize(UserHallActivity.this, PlatConstant.PLAT_FORM.WEIXIN, new AuthorizeUtil.AuthorizeSuccessListener() {

					@Override
					public void onAuthorizeFailed(SocializeException e) {
						showToast(e.getMessage());
					}


					@Override
					public void onAuthorizeSuccess(Map<String, Object> allMap,
												   String mUid) {
						MovieBaseApplication.SHARE_MEDIA_NAME = "weixin";
						MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
						String wxJson = JSON.toJSONString(allMap);
						if(allMap!=null)
						{
							UserThirdLoginReq rq=new UserThirdLoginReq();
							rq.setOpenid(allMap.get("openid")!=null?allMap.get("openid").toString():"");
							rq.setNickname(allMap.get("nickname")!=null?allMap.get("nickname").toString():"");
							rq.setGender(allMap.get("sex")!=null?allMap.get("sex").toString():"1");
							rq.setProfileimage(allMap.get("headimgurl") != null ? allMap.get("headimgurl").toString() : "");
							rq.setType("weixin");
							userthirdlogin(rq);
						}
					}
				});
			}else {
				Intent intent = AppUtils.buildMarketIntent(UserHallActivity.this, "com.tencent.mm");
				AppUtils.isIntentUnresolvable(UserHallActivity.this, intent);
				if (!AppUtils.isIntentUnresolvable(UserHallActivity.this, intent)) {
					startActivity(intent);
				}
			}

			}
		});

		findViewById(R.id.ll_share_xl).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {

				// Unlike QQ and WeChat, Sina authorization starts without a check that an app is
				// installed.
				AuthorizeUtil.getAuthorizeUtil().doAuthorize(UserHallActivity.this, PlatConstant.PLAT_FORM.SINA, new AuthorizeUtil.AuthorizeSuccessListener() {

					@Override
					public void onAuthorizeFailed(SocializeException e) {
						showToast("授权失败");
					}

					@Override
					public void onAuthorizeSuccess(Map<String, Object> allMap,
												   String platform) {
						MovieBaseApplication.SHARE_MEDIA_NAME = "sina";
						MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
						if(allMap!=null)
						{
							UserThirdLoginReq rq=new UserThirdLoginReq();
							// Sina's "uid" is sent as the openid; gender defaults to "1" when
							// absent.
							rq.setOpenid(allMap.get("uid")!=null?allMap.get("uid").toString():"");
							rq.setNickname(allMap.get("screen_name")!=null?allMap.get("screen_name").toString():"");
							rq.setGender(allMap.get("gender")!=null?allMap.get("gender").toString():"1");
							rq.setProfileimage(allMap.get("profile_image_url")!=null?allMap.get("profile_image_url").toString():"");
							rq.setType("sina");
							MovieBaseApplication.writeFileToSD("sina:uid:"+allMap.get("uid")+"image_url"+allMap.get("profile_image_url"));
							userthirdlogin(rq);
						}
					}
				});
			}
		});
	}

	/**
	 * 初始化用户信息
	 */
	private void initView() {
		// Finds the logged-in views, sizes the header, hooks the overscroll stretch effect and
		// fills user data if someone is already logged in.
		lineLay_editor_btn = (LinearLayout) findViewById(R.id.lineLay_editor_btn);
		lineLay_editor_btn.setOnClickListener(nodoubleclick);
		img_user_pic = (RoundImageView)findViewById(R.id.img_user_pic);
		img_user_pic.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				Intent intent = new Intent(UserHallActivity.this, ImageDetailActivity.class);
				if(AppConfig.getCurrentUser() == null || AppConfig.getCurrentUser().getHeadimg() == null)
				{
					return;
				}
				ArrayList<String> imgList=new ArrayList<String>();
				imgList.add(AppConfig.getCurrentUser().getHeadimg());
				intent.putStringArrayListExtra("urls", imgList);
				intent.putExtra("position", 0);
				startActivity(intent);
			}
		});
		txt_user_nick = (TextView) findViewById(R.id.txt_user_nick);
		txt_money = (TextView) findViewById(R.id.txt_money);
		lineLayHistoryOrder = (LinearLayout) findViewById(R.id.lineLayHistoryOrder);
		lineLayUnpaidOrder = (LinearLayout) findViewById(R.id.lineLayUnpaidOrder);
		lineLayPreordersTicket = (LinearLayout) findViewById(R.id.lineLayPreordersTicket);
		lineLayCouponsmg=(LinearLayout) findViewById(R.id.lineLayCouponsmg);
		lineLay_collect_theaters = (LinearLayout) findViewById(R.id.lineLay_collect_theaters);
		lineLay_attention_movies = (LinearLayout) findViewById(R.id.lineLay_attention_movies);
		lineLay_join_exercise = (LinearLayout) findViewById(R.id.lineLay_join_exercise);
		lineLay_history_record = (LinearLayout) findViewById(R.id.lineLay_history_record);
		ll_person_back = (LinearLayout) findViewById(R.id.ll_person_back);
		rl_person_back = (ImageView) findViewById(R.id.rl_person_back);
		tv_balance = (TextView)findViewById(R.id.tv_balance);
		txt_user_SignName = (TextView)findViewById(R.id.txt_user_SignName);
		iv_sex_icon = (ImageView)findViewById(R.id.iv_sex_icon);
		sv = (OverScrollView) findViewById(R.id.sv_liner);
		rl_person_back.measure(0, 0);
		rl_img_bg_height = rl_person_back.getMeasuredHeight();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		rl_img_bg_width = dm.widthPixels;
		// The header height keeps a 580:720 ratio to the screen width, replacing the measured
		// value above; for example, a width of 1080 gives 580*1080/720 = 870.
		rl_img_bg_height = 580*rl_img_bg_width/720;
		// The cast requires ll_person_back to sit in a RelativeLayout; with another parent this
		// throws ClassCastException.
		RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) ll_person_back.getLayoutParams();
		params.height=rl_img_bg_height;
		ll_person_back.setLayoutParams(params);

		lineLayPreordersTicket.setOnClickListener(nodoubleclick);
		lineLayUnpaidOrder.setOnClickListener(nodoubleclick);
		lineLayHistoryOrder.setOnClickListener(nodoubleclick);
		lineLayCouponsmg.setOnClickListener(nodoubleclick);
		lineLay_collect_theaters.setOnClickListener(nodoubleclick);
		lineLay_attention_movies.setOnClickListener(nodoubleclick);
		lineLay_join_exercise.setOnClickListener(nodoubleclick);
		lineLay_history_record.setOnClickListener(nodoubleclick);
		sv.setOverScrollTinyListener(new ScrollEventListener() {
			@Override
			public void scrollLoosen() {
			}

			@Override
			public void scrollDistance(int dx, int dy) {
				// Dragging with positive dy caps the overscroll at 100; zero or negative dy allows
				// 1200.
				if (dy > 0) {
					sv.setoverscrollMaxheight(100);
				} else {
					sv.setoverscrollMaxheight(PADDING + 1300);
				}
				if (dy <= 0) {
					if (dx == 0) {

					} else {
						if (rl_person_back.getPaddingBottom() == 0) {
							if (dy / 2 - 100 > 0) {
							}

						} else {
						}
					}

				}

			}

			@Override
			public void scrollY(int y) {
				// pulling down enlarges the header background
				if (y <= 0) {
					ViewGroup.LayoutParams params1 = rl_person_back
							.getLayoutParams();
					params1.height = rl_img_bg_height + Math.abs(y);
					params1.width = rl_img_bg_width + Math.abs(y);
					rl_person_back.setLayoutParams(params1);
				}

			}
		});

		// initData reads the current user without a null check, so it runs only when someone is
		// logged in.
		if (AppConfig.isLoggedIn()) {
			initData();
		}
	}
	/**
	 * Decodes in two passes: first bounds only, then a sampled decode aimed at about 80x80, which
	 * keeps avatar memory small. A FileNotFoundException from the content resolver makes the same
	 * string go to getHttp().loadBitmap as a network address instead. The result can be null if
	 * decoding fails.
	 */
	final Bitmap decodeUriAsBitmap(String uri) {
		Bitmap mbitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inDither = false;
		options.inPurgeable = true;
		// With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth and
		// outHeight, which calculateInSampleSize needs.
		options.inJustDecodeBounds = true;
		try {
			InputStream in = getContentResolver().openInputStream(Uri.parse(uri));
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				AppUtils.closeQuietly(in);
			}
			options.inSampleSize = calculateInSampleSize(options, 80, 80);
			// The first stream was consumed and closed, so a fresh one is opened for the real
			// decode.
			options.inJustDecodeBounds = false;
			in = getContentResolver().openInputStream(Uri.parse(uri));
			try {
				mbitmap = BitmapFactory.decodeStream(in, null, options);
			} finally {
				AppUtils.closeQuietly(in);
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			mbitmap = getHttp().loadBitmap(uri);
		}
		return mbitmap;
	}

	/**
	 * Picks the sample factor from the shorter side's ratio to its target, rounded. A 400x300
	 * image at 80x80 gives round(300/80) = round(3.75) = 4; images no larger than the target give
	 * 1. A very thin image such as 200x30 rounds 0.375 to 0, which BitmapFactory treats like 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			// Use the ratio of the shorter side
			if (width > height) {
				inSampleSize = Math.round((float) height / (float) reqHeight);
			} else {
				inSampleSize = Math.round((float) width / (float) reqWidth);
			}

		}

		return inSampleSize;
	}

	/**
	 * 初始化界面
	 */
	private void initNoLoginView() {
		RelativeLayout rl_maincontent = ((RelativeLayout) findViewById(R.id.rl_maincontent));
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		register_btn = (Button)findViewById(R.id.register_btn);
		login_btn = (TextView)findViewById(R.id.login_btn);
		register_btn.setOnClickListener(nodoubleclick);
		login_btn.setOnClickListener(nodoubleclick);
		title_left_btn.setOnClickListener(nodoubleclick);
		
		title_tv.setText(getResources().getString(R.string.user_hall_title));
	}

	/**
	 * Base header size set in initView and used by scrollY as the size to grow from.
	 */
	int rl_img_bg_height, rl_img_bg_width;

	/**
	 * Sets the view's height to mScreenWidth times height/width, keeping that aspect ratio, for
	 * linear, relative or frame layout params; other param types are untouched. A width of zero or
	 * less is skipped, so there is no division by zero.
	 */
	private void refreshViewSize(View view, float width, float height) {
		if (!(width <= 0)) {
			if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
				params.height = (int) (mScreenWidth * height / width);
				view.setLayoutParams(params);
			} else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
				params.height = (int) (mScreenWidth * height / width);
				view.setLayoutParams(params);
			} else if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
				params.height = (int) (mScreenWidth * height / width);
				view.setLayoutParams(params);
			}
		}
	}

	/**
	 * 初始化用户数据
	 */
	final void initData() {
		// Requires a logged-in user, because user is used without a null check. A local avatar URI
		// takes precedence over the web image URL.
		User user = AppConfig.getCurrentUser();

		if(user.getHeadimg_uri() != null){
			Bitmap map = decodeUriAsBitmap(user.getHeadimg_uri());
			if(map != null){
				img_user_pic.setImageBitmap(map);
			}else{
				img_user_pic.setImageResource(R.drawable.imgdefult);
			}
		}else{
			setWebUri(user);
		}

		if("2".equals(user.getSex())){
			iv_sex_icon.setImageResource(R.drawable.girl);
		}else{
			iv_sex_icon.setImageResource(R.drawable.boy);
		}
		
		// An empty nickname falls back to the username.
		txt_user_nick.setText("".equals(user.getNickname())?user.getUsername():user.getNickname());

		// A new random sign line is picked on each call, so it changes every time data is
		// reloaded.
		txt_user_SignName.setText(getSifnName());

		// "##0.00" always prints two decimals and at least one integer digit, so 5 becomes "0.05".
		DecimalFormat  df  = new  DecimalFormat( "##0.00");

		double account;
		try {
			// The account string is read as an amount in hundredths; "12345" becomes 123.45 and
			// shows "123.45" plus the unit suffix. Null or non-numeric input throws, and the catch
			// shows 0.00.
			account = Double.parseDouble(user.getAccount())/100;
		}catch (Exception e) {
			account = 0;
		}

		txt_money.setText(df.format(account)+ "元");

	}

	/**
	 * 设置用户头像(url)
	 * @param user
     */
	private void setWebUri(User user) {

		// A non-empty URL is loaded asynchronously into the avatar, and a failed load falls back
		// to the default image. With no URL both the avatar and the header background get their
		// defaults.
		String uri = user.getHeadimg();

		if(uri!=null && !"".equals(uri))
		{
			ImageLoader.getInstance().displayImage(uri, img_user_pic,new ImageLoadingListener() {
				@Override
				public void onLoadingStarted(String s, View view) {
				}

				@Override
				public void onLoadingFailed(String s, View view, FailReason failReason) {
					img_user_pic.setImageResource(R.drawable.imgdefult);

					switch (failReason.getType()) {
						case IO_ERROR:
							getResources().getString(R.string.error_io);
							break;
						case DECODING_ERROR:
							getResources().getString(R.string.error_decoding);
							break;
						case NETWORK_DENIED:
							getResources().getString(R.string.error_network_denied);
							break;
						case OUT_OF_MEMORY:
							getResources().getString(R.string.error_out_of_memory);
							break;
						case UNKNOWN:
							getResources().getString(R.string.error_unknown);
							break;
						default:
							break;
					}
				}

				@Override
				public void onLoadingComplete(String s, View view,
						Bitmap bitmap) {
				}

				@Override
				public void onLoadingCancelled(String s, View view) {

				}
			});
		}
		else{
			img_user_pic.setImageResource(R.drawable.imgdefult);
			rl_person_back.setBackgroundResource(R.drawable.loaddingpage_default);
		}
	}

	private String getSifnName() {
		String sifnName = "";
		int position = (int)(Math.random()*12);
		switch (position) {
			case 0:
				sifnName = getResources().getString(R.string.sifn_name_1);
				break;
			case 1:
				sifnName = getResources().getString(R.string.sifn_name_2);
				break;
			case 2:
				sifnName = getResources().getString(R.string.sifn_name_3);
				break;
			case 3:
				sifnName = getResources().getString(R.string.sifn_name_4);
				break;
			case 4:
				sifnName = getResources().getString(R.string.sifn_name_5);
				break;
			case 5:
				sifnName = getResources().getString(R.string.sifn_name_6);
				break;
			case 6:
				sifnName = getResources().getString(R.string.sifn_name_7);
				break;
			case 7:
				sifnName = getResources().getString(R.string.sifn_name_8);
				break;
			case 8:
				sifnName = getResources().getString(R.string.sifn_name_9);
				break;
			case 9:
				sifnName = getResources().getString(R.string.sifn_name_10);
				break;
			case 10:
				sifnName = getResources().getString(R.string.sifn_name_11);
				break;
			default:
				sifnName = getResources().getString(R.string.sifn_name_12);
				break;

		}


		return sifnName;
	}


	/**
	 * 模糊个人中心背景图片(url)
	 * 
	 * @param url
	 * @param type 0 表示网络图片，其他表示本地 uri
	 */
	private void getBlurBitMap(final String url,final int type) {
		// Loads the image off the main thread (type 0 from the network, otherwise through
		// decodeUriAsBitmap). It scales the image to iv_mohu's measured size, redraws it at half
		// resolution and blurs it with radius 8, then posts the result to handler with what 0. A
		// null image posts what 1. A measured width of 0 posts nothing, and any exception is
		// swallowed.
		new Thread() {
			public void run() {
				try {
					Bitmap image = null;
					if(type == 0){
						image = getHttp().loadBitmap(url);
					}else{
						image = decodeUriAsBitmap(url);
					}

					if (image != null) {
						float mBackMaxWidth = iv_mohu.getMeasuredWidth();
						if (mBackMaxWidth > 0) {
							Matrix matrix = new Matrix();
							matrix.postScale(mBackMaxWidth / image.getWidth(),
									(float) iv_mohu.getMeasuredHeight()
											/ (float) image.getHeight());
							Bitmap srcBitmap = Bitmap.createBitmap(image, 0, 0,
									image.getWidth(), image.getHeight(),
									matrix, false);
							// source
							Bitmap mTestBitmapSrc = Bitmap
									.createBitmap(
											(int) (mBackMaxWidth / 2),
											(int) (iv_mohu.getMeasuredHeight() / 2),
											Bitmap.Config.ARGB_8888);
							Canvas canvas = new Canvas(mTestBitmapSrc);
							// Shifting by half the view's left and top, then halving the scale,
							// draws the scaled image into a bitmap half the view's size; a 720x400
							// view gives a 360x200 source for the blur.
							canvas.translate(-iv_mohu.getLeft() / 2f,
									-iv_mohu.getTop() / 2f);
							canvas.scale(1f / 2, 1f / 2);
							Paint mPaint = new Paint();
							mPaint.setFlags(Paint.FILTER_BITMAP_FLAG);
							canvas.drawBitmap(srcBitmap, 0, 0, mPaint);
							Bitmap mBitmap = BitmapBlur.blur(
									mTestBitmapSrc, 8, true);

							Message msg = new Message();
							msg.what = 0;
							msg.obj = mBitmap;
							handler.sendMessage(msg);
						}
					} else {
						Message msg = new Message();
						msg.what = 1;
						handler.sendMessage(msg);
					}
				} catch (Exception e) {
				}
			};
		}.start();

	}

	/**
	 * Created with no looper argument on the thread that builds the activity, so handleMessage
	 * runs there and can touch views. msg.what is not checked; the what 1 message carries no obj,
	 * so it sets a null image.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			iv_mohu.setImageBitmap((Bitmap) msg.obj);
			if (copyBit != null) {
				rl_person_back.setImageBitmap(copyBit);
			}
		}
	};

	/**
	 * Fills the view's size in one of two ways. When the view is relatively taller than the image
	 * (scaleY > scaleX), the image is stretched on both axes. Otherwise it is scaled uniformly by
	 * scaleX and a vertically centred band is cropped; for example, a 1000x1000 image on a 500x200
	 * view gives height 600, so rows 300 to 699 are kept and scaled to 500x200. The result is then
	 * drawn at 1/radius size and blurred on a worker thread.
	 */
	private void blur(Bitmap bkg, float radius) {
		float mBackMaxWidth = iv_mohu.getMeasuredWidth();
		if (mBackMaxWidth > 0) {
			Matrix matrix = new Matrix();
			float scaleX = mBackMaxWidth / bkg.getWidth();
			float scaleY = (float) iv_mohu.getMeasuredHeight()
					/ (float) bkg.getHeight();
			Bitmap srcBitmap = null;
			if (scaleY > scaleX) {
				matrix.postScale(scaleX, scaleY);
				srcBitmap = Bitmap.createBitmap(bkg, 0, 0, bkg.getWidth(),
						bkg.getHeight(), matrix, true);
			} else {
				matrix.postScale(scaleX, scaleX);
				int height = (int) ((bkg.getHeight() * scaleX - iv_mohu
						.getMeasuredHeight())
						/ scaleX);
				srcBitmap = Bitmap.createBitmap(bkg, 0, height / 2,
						bkg.getWidth(),
						(int) (iv_mohu.getMeasuredHeight() / scaleX), matrix,
						true);
			}
			Bitmap mTestBitmapSrc = Bitmap.createBitmap(
					(int) (mBackMaxWidth / radius),
					(int) (iv_mohu.getMeasuredHeight() / radius),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(mTestBitmapSrc);
			canvas.translate(-iv_mohu.getLeft() / radius,
					-iv_mohu.getTop() / radius);
			canvas.scale(1f / radius, 1f / radius);
			Paint mPaint = new Paint();
			mPaint.setFlags(Paint.FILTER_BITMAP_FLAG);
			canvas.drawBitmap(srcBitmap, 0, 0, mPaint);
			blurThread(mTestBitmapSrc, 8);

		}
	}

	/**
	 * Stretches the image to iv_mohu's size and draws it at half resolution for blurring. It also
	 * keeps an unblurred copy in copyBit, which the handler later puts on the header.
	 */
	private void blur(Bitmap bkg) {
		float mBackMaxWidth = iv_mohu.getMeasuredWidth();
		if (mBackMaxWidth > 0) {
			Matrix matrix = new Matrix();
			matrix.postScale(mBackMaxWidth / bkg.getWidth(),
					(float) iv_mohu.getMeasuredHeight() / bkg.getHeight());
			Bitmap srcBitmap = Bitmap.createBitmap(bkg, 0, 0, bkg.getWidth(),
					bkg.getHeight(), matrix, false);
			// source
			Bitmap mTestBitmapSrc = Bitmap.createBitmap(
					(int) (mBackMaxWidth / 2),
					(int) (iv_mohu.getMeasuredHeight() / 2), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(mTestBitmapSrc);
			canvas.translate(-iv_mohu.getLeft() / 2f, -iv_mohu.getTop() / 2f);
			canvas.scale(1f / 2, 1f / 2);
			Paint mPaint = new Paint();
			mPaint.setFlags(Paint.FILTER_BITMAP_FLAG);
			canvas.drawBitmap(srcBitmap, 0, 0, mPaint);

			if (srcBitmap != null) {
				copyBit = Bitmap.createBitmap(srcBitmap);
			}
			blurThread(mTestBitmapSrc, 8);

		}
	}
	
	
	/**
	 * Blurring runs on a new thread, and the bitmap is handed back through handler so only the
	 * main thread touches views.
	 */
	private void blurThread(final Bitmap _src,final int _r)
	{
		new Thread()
		{
			public void run() 
			{
				Bitmap mBitmap = BitmapBlur.blur(_src, _r, true);
				Message msg = new Message();
				msg.what = 0;
				msg.obj = mBitmap;
				handler.sendMessage(msg);
			};
		}.start();

	}
	
    /**
     * Returns the BitmapDrawable's own bitmap. A nine-patch is rendered at its intrinsic size,
     * using ARGB_8888 unless it is opaque, in which case RGB_565. Any other drawable type gives
     * null.
     */
    Bitmap drawable2Bitmap(Drawable drawable)
    {
       Bitmap bmp_temp=null;
       if (drawable instanceof BitmapDrawable) 
       {
          bmp_temp=((BitmapDrawable) drawable).getBitmap();   
       }
       else if (drawable instanceof NinePatchDrawable)
       {
         Bitmap bitmap2 = Bitmap
             .createBitmap(
             		drawable.getIntrinsicWidth(),
             		drawable.getIntrinsicHeight(),
                 drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                     : Bitmap.Config.RGB_565
             );
         Canvas canvas = new Canvas(bitmap2);
         drawable.setBounds(0, 0,
        		 drawable.getIntrinsicWidth(),
        		 drawable.getIntrinsicHeight()
         );
         drawable.draw(canvas);
         bmp_temp=bitmap2;
        }
       return bmp_temp;
    }


	/**
	 * PNG is lossless, so the quality argument of 100 has no effect. Base64.DEFAULT inserts line
	 * breaks into long output.
	 */
	public static String getBitmapStrBase64(Bitmap bitmap) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] bytes = baos.toByteArray();
		return Base64.encodeToString(bytes, Base64.DEFAULT);

	}

	/**
	 * Reverses getBitmapStrBase64. Malformed Base64 throws IllegalArgumentException, and bytes
	 * that are not an image make decodeByteArray return null.
	 */
	public Bitmap getBitmap(String bitmapStrBase64) {
		byte[] bytes = Base64.decode(bitmapStrBase64, Base64.DEFAULT);
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		return bitmap;
	}

	/**
	 * Sends an empty attentionFilmIds request under a loading dialog. On success the returned ids
	 * are added to KeyCache; on failure the error message is shown.
	 */
	final void getAtention() {

		ReqAttentionFilmIds attentionfilmids;
		attentionfilmids = new ReqAttentionFilmIds();
		RequestBean mRequest = new RequestBean();
		mRequest.setAttentionFilmIds(attentionfilmids);
		DialogUtil.showLoading(this);
		MovieBaseApplication.getWebHttpSevice().request(
				"http://ticket-api.example/api3/android",
				"attentionFilmIds", mRequest, new HttpCallback() {
					@Override
					public void onFailure(VolleyError error) {
						DialogUtil.dismissLoading();
						showToast(error.getMessage());
					}
					@Override
					public void onSuccess(String response) {
						DialogUtil.dismissLoading();
						ResponseBean rep = JsonParser.parse(response,
								ResponseBean.class);
						KeyCache.addKeys(rep.getAttentionFilmIds());
					}
					
		});
	}
	
	/**
	 * Uses the current user only when one is set, and fills only the avatar, nickname and sex
	 * icon; balance and sign line are left to initData. The panel choice follows loginState even
	 * when no user object is present.
	 */
	public void isshow(){

		if (AppConfig.loginState.isLogin()) {
			
			if(null!=AppConfig.getCurrentUser()){
				setWebUri(AppConfig.getCurrentUser());
				txt_user_nick.setText("".equals(AppConfig.getCurrentUser().getNickname())?AppConfig.getCurrentUser().getUsername():AppConfig.getCurrentUser().getNickname());
				
				if("2".equals(AppConfig.getCurrentUser().getSex())){
					iv_sex_icon.setImageResource(R.drawable.girl);
				}else{
					iv_sex_icon.setImageResource(R.drawable.boy);
				}
			}
			ll_login_suc.setVisibility(View.VISIBLE);
			ll_no_login.setVisibility(View.GONE);
		} else {
			ll_login_suc.setVisibility(View.GONE);
			ll_no_login.setVisibility(View.VISIBLE);
		}
	}


	 //第三方登录
	final void userthirdlogin(UserThirdLoginReq txq){
		DialogUtil.showLoading(this);
		RequestBean mRequest = new RequestBean();
		mRequest.setUserthirdlogin(txq);
		MovieBaseApplication.getWebHttpSevice().request(
				"https://ticket-api.example/api3/android",
				"userthirdlogin", mRequest, new HttpCallback() {
					@Override
					public void onFailure(VolleyError error) {
						DialogUtil.dismissLoading();
						showToast("第三方登录出错");
					}

					@Override
					public void onSuccess(String response) {
						ResponseBean rep = JsonParser.parse(response,
								ResponseBean.class);
					User userthirdlogin=	rep.getUserthirdlogin();

						if(null!=userthirdlogin){
							//登录
							AppConfig.loginState.setLogin(true);
							AppConfig.setCurrentUser(userthirdlogin);
							Intent intent = new Intent();
							intent.setAction(LOGIN_BROADCAST);
							//发送广播
							sendBroadcast(intent);

							getAtention();

							HashMap<String, String> re = new HashMap<String, String>();

							re.put("login_type", "phone");
							re.put("record","true");
							// The uid is stored encrypted through TripleDesCipher as the relogin
							// key, next to the login type and record flag.
							String key = TripleDesCipher.encryptQuietly(userthirdlogin.getUid());
							re.put("reloginKey", key);
							AppConfig.savePrefs(UserHallActivity.this, re);

							// "loadingpage" opens the tab host, exits the video page if one is
							// registered and finishes. Any other non-empty target refreshes this
							// screen and the tab, but only when a tab host exists. A null or empty
							// target just finishes.
							if (mFromAct != null
									&& !"".equals(mFromAct)) {
								if (mFromAct.equals("loadingpage")) {
									Intent intent2 = new Intent(
											UserHallActivity.this,
											TabMainActivity.class);
									startActivity(intent2);
									if (MovieBaseApplication.mVideoPage != null)
										MovieBaseApplication.mVideoPage
												.onExit();
									finish();

								}else{

									if (MovieBaseApplication.mTabBackContext != null)
									{
										initData();
										isshow();
										MovieBaseApplication.mTabBackContext.refreshTab();
									}
								}
							} else {
								finish();
							}
						}else{
							DialogUtil.dismissLoading();
							showToast("系统繁忙，请稍后再试！");
						}
					}
				});
	}
	/**
	 * Dispatches on the clicked view's id; case labels need R.id values that are compile-time
	 * constants. Only the editor row expects a result (EDITOR_INFO_CODE); the order history row
	 * passes the "tag" extra; the rest start plain activities.
	 */
	class MyNoDoubleClick extends NoDoubleClickListener{

		@Override
		public void onNoDoubleClick(View v) {
			
			switch (v.getId()) {
			case R.id.register_btn:
				startActivity(new Intent(UserHallActivity.this,
						RegisterActivity.class));
				break;
			case R.id.login_btn:
				startActivity(new Intent(UserHallActivity.this,
						LoginNewActivity.class));
				break;
				case R.id.lineLay_editor_btn:
					startActivityForResult(new Intent(UserHallActivity.this,
							UserInfoEditorActivity.class), EDITOR_INFO_CODE);
					break;
			case R.id.lineLayHistoryOrder:
				Intent intent = new Intent(UserHallActivity.this,
						OrderActivity.class);
				intent.putExtra("tag", "UserHallActivity");
				startActivity(intent);
				break;
			case R.id.lineLayUnpaidOrder://待付款

				Intent intent1=new Intent(UserHallActivity.this, UnpayOrderActivity.class);
				startActivity(intent1);
				break;
			case R.id.lineLayPreordersTicket://立即预约
				startActivity(new Intent(UserHallActivity.this,
						MyAdvanceTicketActivity.class));
				break;
			case R.id.lineLayCouponsmg://我的优惠
				startActivity(new Intent(UserHallActivity.this, CouponsActivity.class));
				break;
			case R.id.lineLay_collect_theaters://收藏影院

				Intent intent_collection_theaters=new Intent(UserHallActivity.this, UserCollectCinemaActivity.class);

				startActivity(intent_collection_theaters);

				break;
			case R.id.lineLay_attention_movies://关注影片
				Intent intent_lineLay_attention_movies=new Intent(UserHallActivity.this, MyAttentionActivity.class);
					startActivity(intent_lineLay_attention_movies);
				break;
			case R.id.lineLay_join_exercise:
				startActivity(new Intent(UserHallActivity.this, MyJoinExerciseActivity.class));
				break;
			case R.id.lineLay_history_record:

				Intent intent_history_record = new Intent(UserHallActivity.this,
						MyHistoryRecordActivity.class);
				startActivity(intent_history_record);
				break;
			default:
				break;
			}
			
			
		}
	}

	 @Override
	    protected void onStart() {
	        super.onStart();
	    }

	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);

			try{
			// Gives the social SDK's SSO handler for this request code the result first, so QQ,
			// WeChat or Sina authorization callbacks can finish; any exception there is printed
			// and the switch below still runs.
			UMSsoHandler ssoHandler = AuthorizeUtil.getUMSocialService().getConfig().getSsoHandler(requestCode);
						if(ssoHandler != null){
							ssoHandler.authorizeCallBack(requestCode, resultCode, data);
						}

				}catch (Exception e){
					e.printStackTrace();
				}

	        switch (requestCode) {
	            case 100:
	            	// After a successful login with no return target the screen closes; with a
	            	// target it stays and reloads user data. Without a login nothing happens.
	            	if (AppConfig.isLoggedIn()&&(mFromAct==null||"".equals(mFromAct))) {
						finish();
						break;
					}

	                if (AppConfig.isLoggedIn()) { // 登录成功
						initData();
					}
	                break;
				case EDITOR_INFO_CODE:
					// initData assumes a logged-in user, as the editor is reached only from the
					// logged-in panel.
					initData();
					break;
				case 101: //设置
					// After settings, a user who is now logged out gets AppConfig.movieType set to
					// PageType.DianYing.
					if (!AppConfig.isLoggedIn()) {
						//选择电影界面
						AppConfig.movieType= PageType.DianYing;
					}

					break;
				default:
					break;
	        }
	    }


	@Override
	protected void onResume() {
		super.onResume();
		// Only screens opened with a target other than "loadingpage" resync panels on resume; the
		// others rely on the broadcasts and results above.
		if(mFromAct != null && !"".equals(mFromAct) && !"loadingpage".equals(mFromAct))
		{
			isshow();
		}

		 // The cast works because the same id holds the OverScrollView found in initView, which
		 // must therefore be a ScrollView; the view is scrolled back to the top on every resume.
		 ScrollView sv_liner = (ScrollView)findViewById(R.id.sv_liner);
		 sv_liner.scrollTo(0, 0);
	}

	@Override
	public void onRefresh() {
		if (AppConfig.isLoggedIn()) {
			initData();
		}

		isshow();
	}

}
