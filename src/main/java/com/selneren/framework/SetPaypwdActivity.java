/*
 * Sets the user's payment password from a phone number, an SMS captcha and a six-character
 * password, all sent to the server. Tapping the verify button requests a captcha for the phone
 * number. The operateId returned by that request is kept in a field and later sent with the
 * password, so a captcha request normally succeeds before submitting. While a 60-second
 * CountDownTimer runs, the verify button cannot be clicked; onDestroy cancels the timer. When the
 * server replies with flag "true", the current user in AppConfig is marked as having a payment
 * password.
 */
package com.selneren.framework;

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
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.PayPassword;
import com.selneren.jsonbean.apis.SendCaptcha;
import com.selneren.util.AppConfig;

import cn.trinea.android.common.util.j;

/**
 * @ClassName: SetPaypwdActivity
 * @Description: 设置支付密码
 * 
 */

public class SetPaypwdActivity extends MovieBaseActivity {
	private ImageView img_left_btn;
	ImageView img_look_pwd;
	private TextView txt_tv;
	private Button btn_setpaypwd;
	Button btn_again_verify;
	ClearEditText edit_pay_mobile, edit_pay_verify, edit_pay_pwd;
	/**
	 * One listener instance serves the back icon, both buttons and the eye icon; it picks the
	 * action by view id.
	 */
	private MyOnclink myOnclink = new MyOnclink();
	/**
	 * Filled only by a successful captcha reply; stays null if the user submits without having
	 * requested a captcha.
	 */
	String operateId;
	/**
	 * payWay holds the ChoosePayWayActivity intent extra. islook starts true, meaning the password
	 * is masked and the next eye tap reveals it.
	 */
	boolean payWay, islook = true;
	CountDownTimer countDownTimer;

	class MyOnclink extends NoDoubleClickListener {

		private boolean isMobile;

		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.img_default_left:// 头部返回键
				back();
				break;
			case R.id.btn_again_verify:
				// A captcha is requested only when j.d accepts the phone text; otherwise a
				// mobile_err toast is shown.
				isMobile = j.d(edit_pay_mobile.getText()
						.toString());
				if (!isMobile) {
					showToast(getResources().getString(R.string.mobile_err));
				} else {
					getVerify();
				}

				break;
			case R.id.btn_setpaypwd:
				isMobile = j.d(edit_pay_mobile.getText()
						.toString());
				if (!isMobile) {
					showToast(getResources().getString(R.string.mobile_err));
				} else if ("".equals(edit_pay_verify.getText().toString())) {
					showToast(getResources().getString(
							R.string.pay_mobile_verify_null));
				} else if ("".equals(edit_pay_pwd.getText().toString())) {
					showToast(getResources().getString(R.string.set_pay_pwd));
				} else if (edit_pay_pwd.getText().toString().length() < 6) {
					showToast(getResources().getString(
							R.string.set_pay_pwd_lengh));
				} else {
					btn_setpaypwd();
				}

				break;
			case R.id.img_look_pwd:
				// When masked, switch to plain text and show the look-up icon; otherwise re-mask
				// and show the look-down icon.
				if (islook) {
					edit_pay_pwd.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
					img_look_pwd.setImageResource(R.drawable.icon_look_up);
				} else {
					edit_pay_pwd.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
					img_look_pwd.setImageResource(R.drawable.icon_look_down);
				}
				// The flag flips after each tap, so taps alternate between showing and hiding the
				// password.
				islook = !islook;
				edit_pay_pwd.postInvalidate();
				// 切换后将EditText光标置于末尾
				CharSequence charSequence = edit_pay_pwd.getText();
				if (charSequence instanceof Spannable) {
					Spannable spanText = (Spannable) charSequence;
					Selection.setSelection(spanText, charSequence.length());
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Builds a PayPassword from the three fields plus the stored operateId, wraps it in a
	 * RequestBean and posts it under the "payPassword" method. The loading dialog is dismissed in
	 * both callbacks.
	 */
	void btn_setpaypwd() {
		// 调用接口
		DialogUtil.showLoading(this);
		PayPassword setpwd = new PayPassword();
		setpwd.setPhone(edit_pay_mobile.getText().toString());
		setpwd.setOperateId(operateId);
		setpwd.setPassword(edit_pay_pwd.getText().toString());
		setpwd.setCaptcha(edit_pay_verify.getText().toString());
		RequestBean requestBean = new RequestBean();
		requestBean.setPayPassword(setpwd);
		MovieBaseApplication.getWebHttpSevice().request("https://app.example/api3/android",
				"payPassword", requestBean, new HttpCallback() {

					@Override
					public void onFailure(VolleyError volleyError) {
						showToast(volleyError.getMessage());
						DialogUtil.dismissLoading();
					}

					@Override
					public void onSuccess(String t) {
						DialogUtil.dismissLoading();
						ResponseBean resopnse = JsonParser.parse(t,
								ResponseBean.class);
						// Compares the flag as a string. Any other value, including null, takes
						// the failure branch, which shows set_pay_pwd_faild and leaves the screen.
						if("true".equals(resopnse.getPayPassword().getFlag())){
							// Stores "1" and the new password on the in-memory current user, so
							// the app treats the password as set.
							AppConfig.getCurrentUser().setPay_password_set("1");
							AppConfig.getCurrentUser().setPay_password(edit_pay_pwd.getText().toString());
							// When opened from the pay-way flow, result code 100 is returned
							// before finishing.
							if (payWay) {
								setResult(100);
								finish();
							}
							back();
						}else{
							showToast(getResources().getString(R.string.set_pay_pwd_faild));
							back();
						}
					}
				});

	}

	// 验证码接口
	void getVerify() {

		// 调用接口
		DialogUtil.showLoading(this);
		SendCaptcha captcha = new SendCaptcha();
		captcha.setPhone(edit_pay_mobile.getText().toString());
		RequestBean requestBean = new RequestBean();
		requestBean.setSendCaptcha(captcha);
		MovieBaseApplication.getWebHttpSevice().request("https://app.example/api3/android",
				"captcha", requestBean, new HttpCallback() {

					@Override
					public void onFailure(VolleyError volleyError) {
						showToast(volleyError.getMessage());
						DialogUtil.dismissLoading();
					}

					@Override
					public void onSuccess(String t) {
						// Saves the server's operateId; btn_setpaypwd later sends it to pair the
						// captcha with the password request.
						ResponseBean resopnse = JsonParser.parse(t,
								ResponseBean.class);
						operateId = resopnse.getSendCaptcha().getOperateId();
						// Runs 60000 ms in 1000 ms ticks. Each tick shows whole seconds left by
						// integer division, so 59400 ms shows "59S".
						countDownTimer = new CountDownTimer(60000, 1000) {

							@Override
							public void onTick(long millisUntilFinished) {
								btn_again_verify.setText(millisUntilFinished
										/ 1000 + "S");
								// The button is made unclickable on every tick, so it cannot start
								// a second timer until onFinish.
								btn_again_verify.setClickable(false);
								btn_again_verify
										.setBackgroundResource(R.drawable.free_border_grey1);
							}

							@Override
							public void onFinish() {
								// After the countdown, the original label, clickability and red
								// background come back so another captcha can be requested.
								btn_again_verify.setText(getResources()
										.getString(R.string.pay_again_verify));
								btn_again_verify.setClickable(true);
								btn_again_verify
										.setBackgroundResource(R.drawable.free_left_red);
							}
						}.start();
						DialogUtil.dismissLoading();
					}
				});

	}

	void initview() {
		txt_tv = (TextView) findViewById(R.id.txt_default_tv);
		img_left_btn = (ImageView) findViewById(R.id.img_default_left);

		edit_pay_mobile = (ClearEditText) findViewById(R.id.edit_pay_mobile);
		edit_pay_verify = (ClearEditText) findViewById(R.id.edit_pay_verify);
		edit_pay_pwd = (ClearEditText) findViewById(R.id.edit_pay_pwd);

		btn_again_verify = (Button) findViewById(R.id.btn_again_verify);
		btn_setpaypwd = (Button) findViewById(R.id.btn_setpaypwd);

		img_look_pwd = (ImageView) findViewById(R.id.img_look_pwd);

		txt_tv.setText(getResources().getString(R.string.set_pay_pwd_title));
		img_left_btn.setImageResource(R.drawable.dex_head_back);
		img_left_btn.setOnClickListener(myOnclink);

		btn_again_verify.setOnClickListener(myOnclink);
		btn_setpaypwd.setOnClickListener(myOnclink);
		img_look_pwd.setOnClickListener(myOnclink);

		// 屏蔽空格输入
		InputFilter spaceFilter = new InputFilter() {

			// Drops an insertion only when it equals exactly one space; returning null keeps any
			// other input as typed. A pasted "1 2" is therefore accepted.
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				if (source.equals(" ")) {
					return "";
				}

				return null;
			}
		};
		// 限制输入位数
		edit_pay_mobile.setFilters(new InputFilter[] { spaceFilter, new InputFilter.LengthFilter(
				11) });
		// setFilters replaces any existing filters: the phone field is capped at 11 characters,
		// the captcha at 6 and the password at 6.
		edit_pay_verify.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				6) });
		edit_pay_pwd.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				6) });
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_paypwd_activity);
		initview();
		// Defaults to false when the extra is absent.
		payWay = getIntent().getBooleanExtra(
				"ChoosePayWayActivity", false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A started CountDownTimer keeps calling back until cancelled, so cancelling here stops it
		// from updating views after destruction.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
