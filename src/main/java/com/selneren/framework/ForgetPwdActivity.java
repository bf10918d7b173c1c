/*
 * Runs the first step of a password reset: it asks the server for a captcha for the typed phone
 * number, then checks the captcha the user enters. A successful request stores the returned
 * operateId and starts a 60-second countdown that blocks resending and phone edits. A confirmed
 * captcha starts ForgetPwd2Activity, carrying the phone, operateId, captcha, tag and fromact. The
 * activity registers itself in MovieBaseApplication.mForgetPage so the second step can close it
 * through onExit, and it clears that slot on destroy. With the "resetpwd" extra set to "1", the
 * phone is filled in from the current user and stays locked.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.controls.ClearEditText;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.controls.ExitListener;
import com.selneren.util.AppConfig;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.CheckCaptcha;
import com.selneren.jsonbean.apis.SendCaptcha;

import cn.trinea.android.common.util.j;

public class ForgetPwdActivity extends MovieBaseActivity implements ExitListener {

	/**
	 * Holds the "tag" extra. The value "UserInfoEditorActivity" selects the reset title, and the
	 * value is passed on to the second step.
	 */
	String tAG;
	private ImageView imgTitleLeft;
	private TextView txtTitleLeft;
	private TextView txtTitle;
	TextView txtAgainverify;
	private Button btnVerify;
	ClearEditText editForgetMobile;
	ClearEditText editForgetVerify;
	/**
	 * Set from the captcha reply and sent with verify; if no captcha was requested in this
	 * session, it is still null at that point.
	 */
	String operateId;
	String mFromAct; // 从哪个页面过来的

	RelativeLayout register_title;
	
	/**
	 * Kept so onDestroy can cancel a running countdown.
	 */
	CountDownTimer countDownTimer = null;
	
	MyOnclink myOnclink = new MyOnclink();

	void getVerify() {
		DialogUtil.showLoading(this);
		SendCaptcha sendCaptcha = new SendCaptcha();
		sendCaptcha.setPhone(editForgetMobile.getText().toString());
		RequestBean requestBean = new RequestBean();
		requestBean.setSendCaptcha(sendCaptcha);

		MovieBaseApplication.getWebHttpSevice().request("http://app.example/api3/android", "captcha",
				requestBean, new HttpCallback() {

					@Override
					public void onFailure(VolleyError arg) {
						showToast(arg.getMessage());
						DialogUtil.hideLoading();
						// After a failed request the phone field is unlocked again, except in
						// resetpwd mode, where it stays fixed.
						if (!"1".equals(getIntent().getStringExtra("resetpwd"))) {
							editForgetMobile.setFocusable(true);
							editForgetMobile.setEnabled(true);
						}
					}

					@Override
					public void onSuccess(String result) {
						ResponseBean responseBean = JsonParser.fromJson(result,
								ResponseBean.class);

						operateId = responseBean.getSendCaptcha()
								.getOperateId();

						showToast("验证码已发送");

						// Runs for 60000 ms with 1000 ms ticks, and the label shows whole seconds
						// left; for example, 59500 ms shows "59 s". Each tick keeps the phone
						// field and label disabled.
						countDownTimer = new CountDownTimer(60000, 1000) {
							public void onTick(long millisUntilFinished) {
								editForgetMobile.setEnabled(false);
								editForgetMobile.setClearIconIsVisible(false);
								txtAgainverify.setText(millisUntilFinished / 1000 + " s");
								txtAgainverify.setClickable(false);
							}

							public void onFinish() {
								// When the countdown ends, the label can be clicked again to
								// resend; the phone field is unlocked only outside resetpwd mode.
								if (!"1".equals(getIntent().getStringExtra("resetpwd"))) {
									editForgetMobile.setEnabled(true);
									editForgetMobile.setClearIconIsVisible(true);
								}
								txtAgainverify.setText("获取验证码");
								txtAgainverify.setClickable(true);
							}
						};
						countDownTimer.start();
						// The loading dialog is hidden only after the timer has started, so the
						// spinner covers parsing the reply.
						DialogUtil.hideLoading();
					}
				});
	}

	public void initView() {
		register_title = (RelativeLayout) findViewById(R.id.register_title);
		txtTitle = (TextView) findViewById(R.id.txt_title);
		imgTitleLeft = (ImageView) findViewById(R.id.txt_title_left);
		txtTitleLeft = (TextView) findViewById(R.id.txt_title_text);
		txtAgainverify = (TextView) findViewById(R.id.txt_againverify);
		btnVerify = (Button) findViewById(R.id.btn_getverify);

		editForgetMobile = (ClearEditText) findViewById(R.id.edit_forget_mobile);
		editForgetVerify = (ClearEditText) findViewById(R.id.edit_forget_verify);
		
		// The title depends on tAG, which is why onCreate reads the extras before calling
		// initView.
		if ("UserInfoEditorActivity".equals(tAG)) {
			txtTitle.setText("重置登录密码");
		} else {
			txtTitle.setText("找回密码");
		}

		imgTitleLeft.setImageResource(R.drawable.app_back_icon);
		imgTitleLeft.setOnClickListener(myOnclink);
		txtAgainverify.setOnClickListener(myOnclink);
		btnVerify.setOnClickListener(myOnclink);
		
		// resetpwd mode needs AppConfig.getCurrentUser() to be non-null, because its phone fills
		// the field.
		if ("1".equals(getIntent().getStringExtra("resetpwd"))){
			
			editForgetMobile.setText(AppConfig.getCurrentUser().getPhone());
			editForgetMobile.setEnabled(false);
			editForgetMobile.setClearIconIsVisible(false);
		}
		
		editForgetMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				ImageView img = (ImageView) findViewById(R.id.img_reg_mobile);
				if (hasFocus) {
					img.setImageResource(R.drawable.mobile_icon_h);
				} else {
					img.setImageResource(R.drawable.mobile_icon);
				}

			}
		});
		
		editForgetVerify.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				ImageView img = (ImageView) findViewById(R.id.img_reg_verify);
				if (hasFocus) {
					img.setImageResource(R.drawable.verify_icon_h);
				} else {
					img.setImageResource(R.drawable.verify_icon);
				}

			}
		});
		
		// 过滤空格并限制手机号长度
		editForgetMobile.setFilters(new InputFilter[] {
				new InputFilter() {
					// Only an insertion made of exactly one space is dropped; a longer inserted
					// chunk is compared as a whole and passes unchanged.
					public CharSequence filter(CharSequence src, int start,
							int end, Spanned dst, int dstart, int dend) {
						if (src.equals(" "))
							return "";
						return null;
					}
				}, new InputFilter.LengthFilter(11) });

		// Caps the captcha at 6 characters, matching the 11-character cap on the phone.
		editForgetVerify.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registerone);
		// Extras are read before initView so the title choice sees tAG.
		try {
			tAG = getIntent().getStringExtra("tag");
			mFromAct = getIntent().getStringExtra("fromact");
		} catch (Exception e) {
			e.printStackTrace();
		}
		initView();
		
		// Registered so ForgetPwd2Activity can finish this screen after a successful reset.
		MovieBaseApplication.mForgetPage = this;
	}
	
	@Override
	protected void onDestroy() {

		// The slot is cleared and the timer cancelled so neither outlives the activity.
		MovieBaseApplication.mForgetPage = null;
		super.onDestroy();
		
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}

	};

	@Override
	protected void onStop() {
		super.onStop();
	};

	void verify() {
		DialogUtil.showLoading(this);
		CheckCaptcha checkCaptcha = new CheckCaptcha();
		checkCaptcha.setCaptcha(editForgetVerify.getText().toString());
		// Pairs the typed captcha with the operateId from the last successful captcha request.
		checkCaptcha.setOperateId(operateId);
		RequestBean requestBean = new RequestBean();
		requestBean.setCheckCaptcha(checkCaptcha);

		MovieBaseApplication.getWebHttpSevice().request("http://app.example/api3/android", "checkCaptcha",
				requestBean, new HttpCallback() {

					@Override
					public void onFailure(VolleyError arg) {
						showToast(arg.getMessage());
						DialogUtil.hideLoading();
					}

					@Override
					public void onSuccess(String result) {
						ResponseBean responseBean = JsonParser.fromJson(result,
								ResponseBean.class);
						String check = responseBean.getCheckCaptcha()
								.getCheck();
						// Only the literal "true" moves on; any other value just hides the loading
						// dialog without a message.
						if ("true".equals(check)) {
							Intent intent = new Intent(ForgetPwdActivity.this,
									ForgetPwd2Activity.class);
							intent.putExtra("tag", tAG);
							intent.putExtra("phone", editForgetMobile
									.getText().toString());
							intent.putExtra("operateId", operateId);
							intent.putExtra("captcha", editForgetVerify
									.getText().toString());
							// Forwarded so the second step can choose where to go after the reset.
							intent.putExtra("fromact", mFromAct);
							startActivity(intent);
						}
						DialogUtil.hideLoading();
					}
				});
	}

	class MyOnclink extends NoDoubleClickListener {
		private boolean isMobile;
		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.txt_title_left:
				back();
				break;
			// A phone that is empty after trimming prompts for input; otherwise the result of j.d
			// decides whether getVerify runs.
			case R.id.txt_againverify:
				if ("".equals(editForgetMobile.getText().toString().trim())) {
					showToast("请输入手机号码");
				} else {
					isMobile = j
							.d(editForgetMobile.getText().toString());
					if (!isMobile) {
						showToast("请输入有效的手机号码");
					} else {
						getVerify();
					}
				}
				break;
			// Applies the same phone checks, then requires a non-empty captcha before calling
			// verify.
			case R.id.btn_getverify:
				if ("".equals(editForgetMobile.getText().toString().trim())) {
					showToast("请输入手机号码");
				} else {
					isMobile = j
							.d(editForgetMobile.getText().toString());
					if (!isMobile) {
						showToast("请输入有效的手机号码");
					} else {
						if (editForgetVerify.getText().toString().equals("")) {
							showToast("请输入验证码");
						} else {
							verify();
						}
					}
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Called from ForgetPwd2Activity through mForgetPage after the password has been reset.
	 */
	@Override
	public void onExit() {
		finish();
	}
}
