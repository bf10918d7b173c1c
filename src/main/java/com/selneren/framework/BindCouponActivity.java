/*
 * Lets the user type a coupon code and bind it through the web service. Either the bind button or
 * the keyboard's Done action sends a non-empty trimmed code to bindingCoupon. On success the
 * returned type code is stored and close passes it back as the activity result. A text watcher
 * enables the button and changes the text color only while there is input, and tapping clean_view
 * also closes the screen.
 */
package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.android.volley.VolleyError;
import com.dev.controls.ClearEditText;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.dev.util.JsonParser;
import com.selneren.bean.Coupon;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.ResponseBean;
import com.selneren.jsonbean.apis.ReqBindingCoupon;

public class BindCouponActivity extends MovieBaseFragmentActivity {
	ClearEditText editCouponCode;
	Button btnBindCoupon;
	private View clean_view;
	/**
	 * isBind and coupon_type_code are set by a successful bind and read by close to decide whether
	 * to return a result.
	 */
	boolean isBind = false;
	String coupon_type_code;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_coupon);
		init();
		setListenter();
	}

	private void init() {
		clean_view = findViewById(R.id.clean_view);
		editCouponCode = (ClearEditText) findViewById(R.id.editCouponCode);
		// Caps the code input at 50 characters.
		editCouponCode.setMaxLength(50);
		btnBindCoupon = (Button) findViewById(R.id.btnBindCoupon);

	}

	private void setListenter() {
		btnBindCoupon.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				// The code is trimmed, so input of only whitespace counts as empty and is rejected
				// before any request is sent.
				String couponCode = editCouponCode.getText().toString().trim();
				if ("".equals(couponCode)) {
					k.a(BindCouponActivity.this, "请输入有效的券码");
				} else {
					bindingCoupon(couponCode);
				}
			}
		});
		editCouponCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					String couponCode = editCouponCode.getText().toString().trim();
					if ("".equals(couponCode)) {
						k.a(BindCouponActivity.this, "请输入有效的券码");
					} else {
						bindingCoupon(couponCode);
					}
				}
				// Returning false lets the editor still handle Done itself after the bind has
				// started.
				return false;
			}
		});

		editCouponCode.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Button state follows the trimmed text: "  " leaves it disabled, while "A1"
				// enables it.
				String str = editCouponCode.getText().toString().trim();
				if (str.length() > 0) {
					btnBindCoupon.setEnabled(true);
					btnBindCoupon.setClickable(true);
					editCouponCode.setTextColor(getResources().getColor(R.color.register_edittext_text_color2));
				} else {
					btnBindCoupon.setEnabled(false);
					btnBindCoupon.setClickable(false);
					editCouponCode.setTextColor(getResources().getColor(R.color.register_edittext_text_color));
				}

			}
		});
		clean_view.setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				close();
			}
		});
	}

	/**
	 * 关闭
	 */
	final void close() {
		// Hiding the keyboard may throw, for example when no view has focus; the exception is
		// printed and closing continues.
		try {
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		if (isBind) {
			Intent intent = new Intent();
			intent.putExtra("coupon_type_code", coupon_type_code);
			// Result code 500 with the coupon type code is set only after a successful bind;
			// otherwise the activity finishes without setting a result, so the caller gets the
			// default canceled result.
			setResult(500, intent);
		}
		finish();
		// Applies the slide-out animation for the closing transition.
		overridePendingTransition(R.anim.activity_anim_no, R.anim.slide_bottom_out);
	}

	final void bindingCoupon(String code) {
		DialogUtil.showLoading(BindCouponActivity.this);
		ReqBindingCoupon req = new ReqBindingCoupon();
		req.setCode(code);
		RequestBean rb = new RequestBean();
		rb.setBindingCoupon(req);
		MovieBaseApplication.getWebHttpSevice().request("http://api.tickets.example/api3/android", "bindingCoupon", rb, new HttpCallback() {

			@Override
			public void onSuccess(String result) {
				k.a(BindCouponActivity.this, getString(R.string.bind_coupon_success));
				ResponseBean bean = JsonParser.fromJson(result, ResponseBean.class);
				Coupon ct = bean.getBindingCoupon();
				// The flag and type code are set before close so that close returns them to the
				// caller.
				isBind = true;
				coupon_type_code = ct.getType_code();
				close();
				DialogUtil.dismissLoading();
			}

			@Override
			public void onFailure(VolleyError e) {
				// On failure the screen stays open, so the code can be corrected and sent again.
				k.a(BindCouponActivity.this, e.getMessage());
				DialogUtil.dismissLoading();
			}
		});
	}

}
