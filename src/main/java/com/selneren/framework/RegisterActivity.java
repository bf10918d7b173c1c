/*
 * Registers a new account with a phone number, an SMS captcha and a password, then hands off to
 * Register2Activity to complete the profile. getVerify requests the captcha and stores the
 * returned operateId. register sends it back with the phone, captcha and password. A 60-second
 * countdown locks the resend label and the phone field until it expires. On success it stores the
 * user, marks login, saves the phone and an encrypted relogin key in preferences, broadcasts
 * REGIST_BROADCAST, and forwards the incoming "tag" extra to the next screen.
 */
package com.selneren.framework;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.controls.ClearEditText;
import com.dev.listener.NoDoubleClickListener;
import com.dev.listener.HttpCallback;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.SendCaptcha;
import com.selneren.jsonbean.apis.User;
import com.selneren.util.AppConfig;
import com.selneren.util.TripleDesCipher;

import java.util.HashMap;

import cn.trinea.android.common.util.j;

/*
 * 注册帐号
 */
public class RegisterActivity extends MovieBaseActivity {

	private TextView txtTitle;// 标题
	private TextView txtServiceContract;
	private ImageView txtTitleLeft;
	// 手机号,验证码,密码
	ClearEditText editRegisterPhone, editRegisterVerify, editRegisterPwd;
	private Button btnRegister;
	// 验证码
	TextView txtAgainverify;
	/**
	 * Holds the resend countdown so that onDestroy can cancel it.
	 */
	CountDownTimer countDownTimer;
	/**
	 * Set in onDestroy. It keeps a late captcha response from starting a timer on views that are
	 * already gone.
	 */
	private boolean destroyed = false;

	private MyOnclink myOnclink;

	// 上个页面
	String tag;
	// sp
	SharedPreferences sp;
	//密码是否可见
	ImageView imgIsCanSee;
	//密码是否可见
    boolean islook = false; 

	// 构造函数
	public RegisterActivity() {
		myOnclink = new MyOnclink();
	}

	/*
	 * 设置密码
	 */
	final boolean checkPassword(TextView edt, String name) {
		// The result depends on length alone. Empty input asks for a value, a length of 1–5 or 17
		// and above shows the range message, and for example "abc123" (6) is accepted.
		boolean isRight = false;
		String s = edt.getText().toString();
		int l = 0;
		if (s == null) {
			l = 0;
		} else {
			l = s.length();
		}
		if (l < 1) {
			showToast(name + "不能为空");
		} else if (l < 6 || l > 16) {
			showToast(name + "只能为6-16位字母数字下划线");
		} else {
			isRight = true;
		}
		return isRight;
	}

	/*
	 * 验证码获取
	 */
	String operateId;

	/**
	 * Shows the loading dialog, which each callback path hides again.
	 */
	void getVerify() {
		DialogUtil.showLoading(this);
		SendCaptcha data = new SendCaptcha();
		data.setPhone(editRegisterPhone.getText().toString());
		// Marks this captcha request as being for registration.
		data.setIsReg("1");
		RequestBean requestBean = new RequestBean();
		requestBean.setSendCaptcha(data);
		MovieBaseApplication.getWebHttpSevice().request(
				"https://movie.example/api3/android", "captcha",
				requestBean, new HttpCallback() {
					@Override
					public void onFailure(VolleyError error) {
						showToast(error.getMessage());
						DialogUtil.hideLoading();
					}

					@Override
					public void onSuccess(String json) {
						ResponseBean responseBean = JsonParser.parse(json,
								ResponseBean.class);
						// Saved for register, which sends it back with the captcha. It stays null
						// unless a captcha request in this activity succeeded.
						operateId = responseBean.getSendCaptcha()
								.getOperateId();
						showToast("验证码已发送");
						// The toast still appears, but no timer starts once the activity is
						// destroyed.
						if (destroyed) {
							DialogUtil.hideLoading();
							return;
						}
						// Counts down 60 s in 1 s ticks. For example, 59 400 ms left shows "59 s"
						// through integer division. While it runs, resend is unclickable and the
						// phone number cannot change, so the captcha stays tied to it. onFinish
						// restores both.
						countDownTimer = new CountDownTimer(60000, 1000) {
							@Override
							public void onTick(long millisUntilFinished) {
								txtAgainverify.setText(millisUntilFinished / 1000
										+ " s");
								txtAgainverify.setClickable(false);
								editRegisterPhone.setEnabled(false);		
								editRegisterPhone.setClearIconIsVisible(false);
							}

							@Override
							public void onFinish() {
								txtAgainverify.setText("获取验证码");
								txtAgainverify.setClickable(true);
								editRegisterPhone.setEnabled(true);
								editRegisterPhone.setClearIconIsVisible(true);
							}
						};
						countDownTimer.start();
						DialogUtil.hideLoading();
					}
				});
	}

	/**
	 * 
	 * 初始化view控件
	 * 
	 */
	public void initView() {

		// title文字
		txtTitle = (TextView) findViewById(R.id.txt_title);
		txtTitle.setText("注册帐号");
		
		  //密码是否可见
        imgIsCanSee = (ImageView) findViewById(R.id.img_iscansee);
        
		// 验证码
		txtAgainverify = (TextView) findViewById(R.id.txt_againverify);

		// 服务条约
		txtServiceContract = (TextView) findViewById(R.id.txt_serviceContract);
		// 注册
		btnRegister = (Button) findViewById(R.id.btn_register);

		editRegisterPhone = (ClearEditText) findViewById(R.id.edit_register_phone);
		editRegisterVerify = (ClearEditText) findViewById(R.id.edit_register_verify);
		editRegisterPwd = (ClearEditText) findViewById(R.id.edit_register_pwd);

		// txt_title_left
		txtTitleLeft = (ImageView) this.findViewById(R.id.txt_title_left);
		txtTitleLeft.setImageResource(R.drawable.back);
		txtServiceContract.setOnClickListener(myOnclink);
		txtTitleLeft.setOnClickListener(myOnclink);
		imgIsCanSee.setOnClickListener(myOnclink);
		txtAgainverify.setOnClickListener(myOnclink);
		btnRegister.setOnClickListener(myOnclink);

		// Each field swaps its leading icon between the focus and normal drawables.
		editRegisterPhone.setOnOutFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						ImageView imgUserName = (ImageView) findViewById(R.id.img_username);
						imgUserName.setImageResource(hasFocus ? R.drawable.phone_icon_focus : R.drawable.phone_icon_normal);
					}
					
				});
		editRegisterVerify.setOnOutFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						ImageView imgUserVerify = (ImageView) findViewById(R.id.img_verify);
						imgUserVerify.setImageResource(hasFocus ? R.drawable.auth_code_icon_focus : R.drawable.auth_code_icon_normal);
					}
				});
		
		editRegisterPwd.setOnOutFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						ImageView imgUserPsw = (ImageView) findViewById(R.id.img_pwd);
						imgUserPsw.setImageResource(hasFocus ? R.drawable.psw_icon_focus : R.drawable.psw_icon_normal);
					}
				});
		
		// 限制长度
		InputFilter[] filterArray1 = new InputFilter[1];
		filterArray1[0] = new InputFilter.LengthFilter(11);
		// This length-only filter is replaced by the next setFilters call, which keeps the same
		// 11-character limit and adds the space filter.
		editRegisterPhone.setFilters(filterArray1);
		
		// 限制长度并过滤空格
		editRegisterPhone.setFilters(new InputFilter[] { filterArray1[0], new InputFilter() {

			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Only an input chunk exactly equal to " " is dropped by returning "". Returning
				// null keeps any other input unchanged.
				if (source.equals(" "))
					return "";
				return null;
			}
		} });

		// 限制长度
		InputFilter[] filterArray2 = new InputFilter[1];
		// Limits the captcha field to 6 characters.
		filterArray2[0] = new InputFilter.LengthFilter(6);
		editRegisterVerify.setFilters(filterArray2);

		// Mode 0 is private. register writes the phone under "phone" in this file.
		sp = getSharedPreferences("CAIMIAO_MOVIE_USERNAME", 0);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		initView();
		try {
			tag = getIntent().getStringExtra("tag");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Set before the timer is cancelled, so a pending captcha callback sees it and skips
		// starting a new one.
		destroyed = true;
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/*
	 * 提交 注册 密码
	 */
	void register() {
		// Uses operateId from the last successful captcha request alongside the typed phone,
		// captcha and password.
		DialogUtil.showLoading(this);
		User data = new User();
		data.setPhone(editRegisterPhone.getText().toString());
		data.setCaptcha(editRegisterVerify.getText().toString());
		data.setPassword(editRegisterPwd.getText().toString());
		data.setOperateId(operateId);
		RequestBean requestBean = new RequestBean();
		requestBean.setRegister(data);
		MovieBaseApplication.getWebHttpSevice().request(
				"https://movie.example/api3/android", "register",
				requestBean, new HttpCallback() {
					@Override
					public void onFailure(VolleyError error) {
						showToast(error.getMessage());
						DialogUtil.hideLoading();
					}

					@Override
					public void onSuccess(String json) {
						// The dialog is hidden first because the rest of this callback moves on to
						// another screen.
						DialogUtil.hideLoading();

						ResponseBean responseBean = JsonParser.parse(json,
								ResponseBean.class);
						// 当前用户赋值
						AppConfig.setCurrentUser(responseBean
								.getRegister());
						// 修改当前用户登陆信息
						AppConfig.loginState.setLogin(true);
						// 发送广播 
						Intent intent = new Intent();
						intent.setAction("REGIST_BROADCAST");
						sendBroadcast(intent);
						// Forwards the original tag so Register2Activity can close LoginActivity
						// when that is where the flow began.
						Intent intent2 = new Intent(RegisterActivity.this,
								Register2Activity.class);
						intent2.putExtra("tag", tag);
						startActivity(intent2);

						// 保存手机号
						SharedPreferences.Editor editor = sp.edit();
						// Remembers the registered phone in the prefs file opened in initView.
						editor.putString("phone", editRegisterPhone
								.getText().toString());
						editor.commit();
						// These values go through AppConfig.savePrefs: the phone, the uid
						// encrypted as a relogin key, a "phone" login type, and record="true".
						HashMap<String, String> data = new HashMap<String, String>();
					    // 保存上次登陆用户的手机号
					    data.put("phone", editRegisterPhone.getText().toString()); // 用户名
						// 保存上次登陆用户的再次登陆密钥
						data.put("reloginKey", TripleDesCipher
								.encryptQuietly(responseBean.getRegister().getUid()));
						// 保存上次登陆用户的登陆方式
						data.put("login_type", "phone");
						// 保存是否记录上次登陆用户的密钥
						data.put("record", "true");
						AppConfig.savePrefs(RegisterActivity.this, data);
						// The login-type name becomes the current share name and is persisted as
						// this login's method.
						MovieBaseApplication.SHARE_MEDIA_NAME = MovieBaseApplication.LOGIN_TYPE_NAME;
						// 保存此次登录方式名称
						MovieBaseApplication.saveShareLoginName(MovieBaseApplication.SHARE_MEDIA_NAME);

						// Leaves this screen, so the back stack continues from Register2Activity.
						back();
					}

				});
	}

	/**
	 * 
	 * 点击事件
	 * 
	 */
	private class MyOnclink extends NoDoubleClickListener {
		/**
		 * Kept across clicks and recomputed from the phone text before each use.
		 */
		private boolean isMobile = false;
		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.txt_serviceContract: // 服务条约 ，跳转用户协议页
				startActivity(new Intent(RegisterActivity.this,
						UserDealActivity.class));
				break;
			case R.id.txt_title_left:// 返回上个管理
				back();
				break;
			case R.id.img_iscansee:// 切换密码是否可见
				// islook starts false, so the first tap applies the password mask and the next one
				// shows plain text. The icon changes to match each time.
				if (islook) {
					editRegisterPwd
							.setTransformationMethod(HideReturnsTransformationMethod
									.getInstance());
					imgIsCanSee.setImageResource(R.drawable.switch_psw_show);
				} else {
					editRegisterPwd
							.setTransformationMethod(PasswordTransformationMethod
									.getInstance());
					imgIsCanSee.setImageResource(R.drawable.switch_psw_close);
				}
				islook = !islook;
				// Puts the cursor back at the end of the text so typing continues after the last
				// character.
				editRegisterPwd.postInvalidate();
				// 切换后将EditText光标置于末尾
				CharSequence charSequence = editRegisterPwd.getText();
				if (charSequence instanceof Spannable) {
					Spannable spanText = (Spannable) charSequence;
					Selection.setSelection(spanText, charSequence.length());
				}
				break;
			case R.id.txt_againverify:// 获取验证码
			    // An empty or blank number gets its own prompt before the validity check.
			    if( "".equals(editRegisterPhone.getText().toString().trim())){  
	                 showToast("请输入手机号码");
				}else{
					// The boolean from j.d decides whether the captcha request is sent.
					isMobile = j.d(editRegisterPhone.getText().toString());							
					if (isMobile) {
						getVerify();
					} else {
						showToast("请输入有效的手机号码");
					}
				}
				break;
			case R.id.btn_register: // 注册

				// The checks run in order: empty phone, the j.d result, empty captcha, then
				// password length. The first failure shows its toast and stops the registration.
				isMobile = j.d(editRegisterPhone.getText().toString());	
			     if( "".equals(editRegisterPhone.getText().toString().trim())){  
	                showToast("请输入手机号码");
	                break;
			     }
				if (!isMobile) {
					showToast("请输入有效的手机号码");
					break;
				}
				
				else if (editRegisterVerify.getText().toString().equals("")) {
					showToast("验证码不能为空");
					break;
				}
				
				else if (!checkPassword(editRegisterPwd, "密码")) {
					break;
				}
				// Reached only when every check above passed.
				register();
				break;

			default:
				break;
			}
		}
	}
}
