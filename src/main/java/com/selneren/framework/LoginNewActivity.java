/*
 * Drives a phone-and-password login screen and a third-party login entry point, sending each
 * request through the application's web service and reacting in its callbacks. onCreate stores the
 * "fromact" extra in mFromAct, and initView wires the widgets and the shared MyOnclink listener.
 * MyOnclink calls checkPassword and then login once the inputs pass. A successful login saves the
 * phone, marks the user logged in, broadcasts LOGIN_BROADCAST, requests the attention film ids
 * through getAtention, and then picks the next screen from mFromAct. The instance is published in
 * MovieBaseApplication.mLoginNewPage and in the static mActivity, so other pages can close it
 * through onExit or finshact.
 */
package com.selneren.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.controls.ClearEditText;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.JsonParser;
import com.dev.util.DialogUtil;
import com.selneren.controls.KeyboardHideGestureListener;
import com.selneren.controls.ExitListener;
import com.selneren.framework.authorize.AuthorizeUtil;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ReqAttentionFilmIds;
import com.selneren.jsonbean.apis.User;
import com.selneren.jsonbean.apis.UserThirdLoginReq;
import com.selneren.util.AppConfig;
import com.selneren.util.KeyCache;
import com.selneren.util.TripleDesCipher;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;

public class LoginNewActivity extends MovieBaseActivity implements ExitListener {
	GestureDetector mGestureDetector;
	private ImageView mShowPasswordView;
	private boolean mShowPassword = false;
	ClearEditText editLoginMobile, editLoginPwd;
	private TextView btnLoginForgetPwd, txtLoginRegister;
	private Button btnLogin, btnJumpRegister;
	SharedPreferences sp;
	private ImageView imgBack;
	private Handler handler;
	/**
	 * Static handle set in onCreate and not cleared in the shown code, so finshact acts on the
	 * most recently created instance.
	 */
	private static Activity mActivity = null;
	private LinearLayout LineLayTotalLoginMovie;
	/**
	 * Value of the "fromact" extra; null or empty, "loadingpage", and any other value select the
	 * three post-login routes in login.
	 */
	String mFromAct;
	/**
	 * A single listener instance serves all four clickable views and dispatches on the view id.
	 */
	MyOnclink myOnclink = new MyOnclink(this);
	/**
	 * Stays -1 when the launching intent carries no "type" extra.
	 */
	int jumpType = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_new_page);
		mActivity = this;
		Intent intent = getIntent();
		if (intent != null) {
			jumpType = intent.getIntExtra("type", -1);
			mFromAct = intent.getStringExtra("fromact");
		}
		initView();
		// Cleared again in onDestroy, so the application field only points at a page that has not
		// been destroyed.
		MovieBaseApplication.mLoginNewPage = this;

		mGestureDetector = new GestureDetector(this, new KeyboardHideGestureListener(this,
				LineLayTotalLoginMovie));
		// Every touch on the root layout goes to the gesture detector; returning true claims the
		// gesture from ACTION_DOWN on, so the detector also receives the later move and up events.
		LineLayTotalLoginMovie.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				mGestureDetector.onTouchEvent(arg1);
				return true;
			}
		});

	}

	@Override
	protected void onDestroy() {
		MovieBaseApplication.mLoginNewPage = null;
		super.onDestroy();
	}

	public void initView() {
		((TextView) findViewById(R.id.textCommTitle)).setText("登录");
		((ImageView) findViewById(R.id.imgCommBack))
				.setImageResource(R.drawable.back);
		LineLayTotalLoginMovie = (LinearLayout) findViewById(R.id.LineLayTotalLoginMovie);
		editLoginMobile = (ClearEditText) findViewById(R.id.editLoginMobile);
		editLoginPwd = (ClearEditText) findViewById(R.id.editLoginPwd);
		btnLoginForgetPwd = (TextView) findViewById(R.id.btnLoginForgetPwd);
		txtLoginRegister = (TextView) findViewById(R.id.txtLoginRegister);
		btnLogin = (Button) findViewById(R.id.btnLogin);
		btnJumpRegister = (Button) findViewById(R.id.btnJumpRegister);
		mShowPasswordView = (ImageView) findViewById(R.id.imgLoginSee);
		// The back arrow is wrapped in NoDoubleClickListener, and back() comes from the
		// superclass.
		findViewById(R.id.imgCommBack).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {

				back();
			}
		});

		// Prefills the mobile field with the phone saved by the last successful login, or an empty
		// string on first use, and moves the cursor to the end of that text.
		sp = getSharedPreferences("CAIMIAO_MOVIE_USERNAME", Context.MODE_PRIVATE);
		editLoginMobile.setText(sp.getString("phone", ""));
		editLoginMobile.setSelection(sp.getString("phone", "").length());

		// 账号输入框焦点改变
		editLoginMobile.setOnOutFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The background is looked up again on each focus change and switched between the
				// blue focused drawable and the gray unfocused one.
				ImageView imgLoginAccountBg = (ImageView) findViewById(R.id.imgLoginAccountBg);
				imgLoginAccountBg
						.setImageResource(hasFocus ? R.drawable.bg_account_blue
								: R.drawable.bg_account_gary);
			}
		});

		// 密码输入框焦点改变
		editLoginPwd.setOnOutFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				ImageView imgLoginPasswordBg = (ImageView) findViewById(R.id.imgLoginPasswordBg);
				imgLoginPasswordBg
						.setImageResource(hasFocus ? R.drawable.bg_input_password_blue
								: R.drawable.bg_input_password_gray);
			}
		});

		handler = new Handler();
		btnLoginForgetPwd.setOnClickListener(myOnclink);
		txtLoginRegister.setOnClickListener(myOnclink);
		btnLogin.setOnClickListener(myOnclink);
		btnJumpRegister.setOnClickListener(myOnclink);
		// 过滤空格并限制 11 位
		editLoginMobile.setFilters(new InputFilter[] { new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				return source.equals(" ") ? "" : null;
			}
		}, new InputFilter.LengthFilter(11) });
	}

	public void doClearMobile(View view) {
		editLoginMobile.setText("");
	}

	public void doClearPassword(View view) {
		editLoginPwd.setText("");
	}

	/**
	 * Each call flips mShowPassword, switches the field between the visible-password and password
	 * variations of text input, and swaps the eye icon to match.
	 */
	public void doShowPassword(View view) {
		mShowPassword = !mShowPassword;
		if (mShowPassword) {
			editLoginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
			mShowPasswordView.setImageResource(R.drawable.btn_login_pwd_show);
		} else {
			editLoginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
			mShowPasswordView.setImageResource(R.drawable.btn_login_pwd_hide);
		}
	}

	/**
	 * Called by MyOnclink after its checks pass; the field values are sent as typed, and the
	 * progress dialog stays up until one of the callbacks hides it.
	 */
	void login() {
		// 用RequestBean做登录请求
		User login = new User();
		login.setUsername(editLoginMobile.getText().toString());
		login.setPassword(editLoginPwd.getText().toString());
		RequestBean jsonBaen = new RequestBean();
		jsonBaen.setLogin(login);
		DialogUtil.show(LoginNewActivity.this);
		MovieBaseApplication.getWebHttpSevice().request("https://api.movie-tickets.example/api3/android", "login",
				jsonBaen, new HttpCallback() {
					@Override
					public void onSuccess(String succString) {
						DialogUtil.hide();
						MovieBaseApplication.SHARE_MEDIA_NAME = MovieBaseApplication.LOGIN_TYPE_NAME;
						MovieBaseApplication
								.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);
						// 隐藏软键盘
						InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

						imm.hideSoftInputFromWindow(
								editLoginMobile.getWindowToken(), 0);
						imm.hideSoftInputFromWindow(
								editLoginPwd.getWindowToken(), 0);
						ResponseBean reponse = JsonParser.fromJson(succString,
								ResponseBean.class);

						// The phone goes into the same preferences file that initView reads, so
						// the next visit starts with it filled in.
						SharedPreferences.Editor editor = sp.edit();
						editor.putString("phone", editLoginMobile.getText()
								.toString());
						editor.commit();
						getAtention();
						AppConfig.loginState.setLogin(true);
						AppConfig.setCurrentUser(reponse.getLogin());
						Intent intent = new Intent();
						intent.setAction("LOGIN_BROADCAST");

						sendBroadcast(intent);
						// reloginKey holds the returned user id encrypted with
						// TripleDesCipher.encryptQuietly, and login_type is "phone" for this path.
						HashMap<String, String> settings = new HashMap<String, String>();
						settings.put("phone",
								editLoginMobile.getText().toString());
						settings.put(
								"reloginKey",
								TripleDesCipher.encryptQuietly(reponse
										.getLogin().getUid()));
						settings.put("login_type", "phone");
						settings.put("record", "true");
						AppConfig.savePrefs(LoginNewActivity.this, settings);
						// With fromact "loadingpage", the main tab page opens and the login and
						// video pages are closed; any other non-empty value refreshes the
						// registered refresh page and tab instead; null or empty only closes the
						// login and video pages.
						if (mFromAct != null && !"".equals(mFromAct)) {
							if (mFromAct.equals("loadingpage")) {
								Intent intent1 = new Intent(LoginNewActivity.this, TabMainActivity.class);
								startActivity(intent1);
								if( MovieBaseApplication.mLoginPage != null ){
									MovieBaseApplication.mLoginPage.onExit();
								}
								if( MovieBaseApplication.mVideoPage != null ){
									MovieBaseApplication.mVideoPage.onExit();
								}
							} else {
								if (MovieBaseApplication.mLoginRefreshPage != null)
									MovieBaseApplication.mLoginRefreshPage
											.onRefresh();
								if (MovieBaseApplication.mTabBackContext != null)
									MovieBaseApplication.mTabBackContext
											.refreshTab();
							}
						} else {
							if( MovieBaseApplication.mLoginPage != null ){
								MovieBaseApplication.mLoginPage.onExit();
							}
							if( MovieBaseApplication.mVideoPage != null ){
								MovieBaseApplication.mVideoPage.onExit();
							}
						}
						// Result code 8601 reaches the launching activity's onActivityResult when
						// this page was started for a result.
						setResult(8601);
						LoginNewActivity.this.finish();
					}

					@Override
					public void onFailure(VolleyError error) {
						showToast(error.getMessage());
						DialogUtil.hide();
					}
				});
	}

	/**
	 * 登录完成获取关注列表filmId
	 */
	public void getAtention() {
		// Sends an empty ReqAttentionFilmIds request; on success the returned ids are added to
		// KeyCache and back() is called, while a failure only shows a toast.
		ReqAttentionFilmIds lastUpdateLike = new ReqAttentionFilmIds();
		RequestBean jsonBaen = new RequestBean();
		jsonBaen.setAttentionFilmIds(lastUpdateLike);
		DialogUtil.show(LoginNewActivity.this);
		MovieBaseApplication.getWebHttpSevice().request(
				"https://api.movie-tickets.example/api3/android", "attentionFilmIds", jsonBaen,
				new HttpCallback() {
					@Override
					public void onSuccess(String succString) {
						DialogUtil.hide();
						KeyCache.addKeys(JsonParser.fromJson(succString,
								ResponseBean.class).getAttentionFilmIds());
						back();
					}

					@Override
					public void onFailure(VolleyError error) {
						DialogUtil.hide();
						showToast(error.getMessage());
					}
				});
	}

	/**
	 * true ：有效的密码
	 * 
	 * @param etPassword
	 *            输入密码的edit
	 * @param hiddenInfo
	 *            提示里显示的字段名
	 * @return 密码长度为6-14位时为 true
	 */
	final boolean checkPassword(TextView etPassword, String hiddenInfo) {
		String password = etPassword.getText().toString();
		int psLength = password != null ? password.length() : 0;
		// Only the length is tested, and 6 to 14 passes; for example, "abc12" has length 5, so bl
		// is true and the toast names hiddenInfo, while an empty field gives length 0 and the
		// enter-password toast.
		boolean bl = psLength < 1 || psLength < 6 || psLength > 14;
		if (bl) {
			if (psLength >= 1) {
				showToast(hiddenInfo + "为6-14位字母,数字或下划线");
			} else {
				showToast("请输入密码");
			}

		}
		return !bl;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Hands the result to the SSO handler registered for this request code so a third-party
		// authorization can complete; request codes with no handler are ignored.
		UMSsoHandler ssoHandler = AuthorizeUtil.getUMSocialService()
				.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * Posts a UserThirdLoginReq; a reply without a user shows a busy toast, otherwise the user is
	 * stored and the same broadcast and preference keys as login are written, but no phone is
	 * saved and this method does not finish the page.
	 */
	public void userthirdlogin(final UserThirdLoginReq req) {
		DialogUtil.show(LoginNewActivity.this);
		RequestBean jsonBaen = new RequestBean();
		jsonBaen.setUserthirdlogin(req);
		MovieBaseApplication.getWebHttpSevice().request("https://api.movie-tickets.example/api3/android",
				"userthirdlogin", jsonBaen, new HttpCallback() {
					@Override
					public void onSuccess(String succString) {
						User user = JsonParser.fromJson(succString, ResponseBean.class)
								.getUserthirdlogin();
						if (user != null) {
							// The dialog is not hidden in this branch; getAtention shows it again
							// and its own callbacks hide it.
							AppConfig.loginState.setLogin(true);
							AppConfig.setCurrentUser(user);
							Intent intent = new Intent();
							intent.setAction("LOGIN_BROADCAST");
							sendBroadcast(intent);
							getAtention();
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("login_type", "phone");
							map.put("record", "true");
							map.put("reloginKey",
									TripleDesCipher.encryptQuietly(user.getUid()));
							AppConfig.savePrefs(LoginNewActivity.this, map);

						} else {
							DialogUtil.hide();
							showToast("系统繁忙，请稍后再试！");
						}
					}

					@Override
					public void onFailure(VolleyError error) {
						DialogUtil.hide();
						showToast(error.getMessage());
					}
				});
	}

	/*****
	 * 退出页面
	 */
	public static void finshact() {
		// Requires onCreate to have run at least once, since mActivity is only set there.
		mActivity.finish();
	}

	@Override
	public void onExit() {
		// Lets other pages close this one through ExitListener, for example through
		// MovieBaseApplication.mLoginNewPage while this page is alive.
		finish();
	}
}
