/*
 * Asks the user to confirm deleting all order history. The yes button sends a "DelAll" request
 * and, on success, returns result code 0xFF and closes. The no button, the close icon and the back
 * key just close with a slide-down animation.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.OrderCancel;

public class OrderHistoryAlertActivity extends MovieBaseActivity {

	/**
	 * overridePendingTransition is called right after finish so the exit uses the bottom slide
	 * animations.
	 */
	final void close() {
		finish();
		overridePendingTransition(R.anim.push_from_bottom_out, R.anim.slide_out_to_bottom);
	}

	/**
	 * Sends an OrderCancel with an empty order list under orderDelete. On failure the screen stays
	 * open and shows the error.
	 */
	final void delAllData() {
		DialogUtil.showLoading(this);
		RequestBean bean = new RequestBean();
		OrderCancel orderCancel = new OrderCancel();
    	orderCancel.setNums_orders("");
    	bean.setOrderDelete(orderCancel);
    	
    	getHttp().request("http://movieapp.example/api3/android", "DelAll", bean, new HttpCallback() {
			@Override
			public void onSuccess(String result) {
				// The result is set before close, so the calling screen receives 0xFF.
				setResult(0xFF);
				close();
				DialogUtil.dismissLoading();
			}

			@Override
			public void onFailure(VolleyError error) {
				showToast(error.getMessage());
				DialogUtil.dismissLoading();
			}
		});
	}

	private void initLisenter() {
		findViewById(R.id.iv_close).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				close();
			}
		});
		findViewById(R.id.btn_yes).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				delAllData();
			}
		});
		findViewById(R.id.btn_no).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				close();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_delete);
		initLisenter();
	}

	/**
	 * Back is sent through close so it plays the same animation; returning true consumes the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			close();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
