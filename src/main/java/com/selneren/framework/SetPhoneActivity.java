/*
 * Binds a new phone number to the account. The user first requests a captcha for the number, then
 * submits the number, the captcha and the operateId returned with that captcha. getVerify sends a
 * SendCaptcha and stores the operateId. It also starts a 60-second countdown that locks the resend
 * text and the phone field. resetPhone then sends a ResetPhoneReq carrying that operateId and goes
 * back on any successful reply. onDestroy cancels a running timer.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ResetPhoneReq;
import com.selneren.jsonbean.apis.SendCaptcha;
import com.selneren.util.AppConfig;

import cn.trinea.android.common.util.j;

/**
 * @ClassName: SetPhoneActivity
 * @Description: 绑定手机
 * 
 */
public class SetPhoneActivity extends MovieBaseActivity {
	private ImageView txt_left_btn;
	private TextView txt_tv;
	private Button btn_again_verify, btn_setphone;
	EditText edt_new_mobile, edt_phone_verify;
	private MyOnclink myOnclink = new MyOnclink();
	/**
	 * Set by the captcha reply and read by resetPhone; null if resetPhone runs before any captcha
	 * reply arrives.
	 */
	String operateId;
	/**
	 * The captcha request is started from this text view, which has the id txt_again_verify.
	 */
	TextView txtAgainverify;// 重新获取验证码，用于倒计时

	class MyOnclink extends NoDoubleClickListener {

		private boolean isMobile;

		@Override
		public void onNoDoubleClick(View v) {
			switch (v.getId()) {
			case R.id.img_default_left:// 头部返回键
				back();
				break;
			case R.id.txt_again_verify:
				// A captcha is requested only when j.d accepts the new number; otherwise a
				// mobile_err toast is shown.
				isMobile = j.d(edt_new_mobile.getText()
						.toString());
				if (!isMobile) {
					showToast(getResources().getString(R.string.mobile_err));
				} else {
					getVerify();
				}

				break;
			case R.id.btn_setphone:
				isMobile = j.d(edt_new_mobile.getText()
						.toString());
				// The number is checked before the captcha, and an empty captcha is rejected with
				// pay_mobile_verify_null.
				if (!isMobile) {
					showToast(getResources().getString(R.string.mobile_err));
				} else if ("".equals(edt_phone_verify.getText().toString())) {
					showToast(getResources().getString(
							R.string.pay_mobile_verify_null));
				} else {
					resetPhone();
				}

				break;
			default:
				break;
			}
		}
	}

	CountDownTimer countDownTimer;

	// 验证码接口
	void getVerify() {

		// 调用接口
		DialogUtil.showLoading(this);
		SendCaptcha captcha = new SendCaptcha();
		// Sets isReg to "1" on the captcha request; the payment-password screen does not set it.
		captcha.setIsReg("1");
		captcha.setPhone(edt_new_mobile.getText().toString());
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
						ResponseBean resopnse = JsonParser.parse(t,
								ResponseBean.class);
						operateId = resopnse.getSendCaptcha().getOperateId();
						// The countdown is 60000 ms in 1000 ms ticks, showing whole seconds left
						// such as "59S" for 59400 ms.
						countDownTimer = new CountDownTimer(60000, 1000) {

							@Override
							public void onTick(long millisUntilFinished) {
								txtAgainverify.setText(millisUntilFinished
										/ 1000 + "S");
								txtAgainverify.setClickable(false);
								// Locking the phone field during the countdown keeps the entered
								// number the same as the one the captcha was sent to.
								edt_new_mobile.setEnabled(false);
							}

							@Override
							public void onFinish() {
								// When the countdown ends, the resend text and the phone field
								// become usable again.
								txtAgainverify.setText(getResources()
										.getString(R.string.pay_again_verify));
								txtAgainverify.setClickable(true);
								edt_new_mobile.setEnabled(true);
							}
						}.start();
						DialogUtil.dismissLoading();
					}
				});

	}

	void initview() {
		txt_tv = (TextView) findViewById(R.id.txt_default_tv);
		txt_left_btn = (ImageView) findViewById(R.id.img_default_left);

		edt_new_mobile = (EditText) findViewById(R.id.edt_new_mobile);
		edt_phone_verify = (EditText) findViewById(R.id.edt_phone_verify);

		btn_again_verify = (Button) findViewById(R.id.btn_again_verify);
		btn_setphone = (Button) findViewById(R.id.btn_setphone);

		txtAgainverify = (TextView) findViewById(R.id.txt_again_verify);

		txt_tv.setText(getResources().getString(R.string.use_phone_mail));
		txt_left_btn.setImageResource(R.drawable.dex_head_back);
		txt_left_btn.setOnClickListener(myOnclink);

		btn_again_verify.setOnClickListener(myOnclink);
		btn_setphone.setOnClickListener(myOnclink);
		txtAgainverify.setOnClickListener(myOnclink);

		AppConfig.getCurrentUser();

		// 限制输入位数
		edt_new_mobile.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				11) });
		// The new number is capped at 11 characters and the captcha at 6.
		edt_phone_verify.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				6) });

	}

	// 绑定手机接口
	void resetPhone() {
		// Sends the number, the captcha and operateId as a ResetPhoneReq inside a RequestBean,
		// with "captcha" as the method name.
		DialogUtil.showLoading(this);
		ResetPhoneReq resetPhone = new ResetPhoneReq();
		resetPhone.setPhone(edt_new_mobile.getText().toString());
		resetPhone.setCaptcha(edt_phone_verify.getText().toString());
		resetPhone.setOperateId(operateId);
		RequestBean requestBean = new RequestBean();
		requestBean.setResetPhone(resetPhone);
		MovieBaseApplication.getWebHttpSevice().request("https://app.example/api3/android",
				"captcha", requestBean, new HttpCallback() {

					@Override
					public void onFailure(VolleyError volleyError) {
						showToast(volleyError.getMessage());
						DialogUtil.dismissLoading();
					}

					@Override
					public void onSuccess(String t) {
						// Logs the raw reply under the "TAG" tag before parsing it.
						Log.e("TAG", "绑定手机：" + t);
						ResponseBean resopnse = JsonParser.parse(t,
								ResponseBean.class);
						// The parsed response is not inspected, so any successful HTTP reply
						// dismisses loading and returns to the previous screen.
						DialogUtil.dismissLoading();
						back();
					}
				});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_phone_activity);
		initview();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops the timer's callbacks from touching views of a destroyed activity.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
