/*
 * Shows a confirm dialog in two modes, chosen by the REQ_CODE extra. When that extra equals
 * MyHistoryRecordActivity.historyCode, confirming clears the local history cache; otherwise it
 * sends a request to the server to clear all favorites. Each outcome is reported to the caller
 * through setResult before the screen finishes. The dialog, cancel and back paths go through
 * close, so the bottom slide animation plays.
 */
package com.selneren.framework;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dev.listener.HttpCallback;
import com.dev.listener.NoDoubleClickListener;
import com.dev.util.DialogUtil;
import com.selneren.cache.AnnounceRecordCache;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.CancelFavoriteReq;

public class CinemaAlertActivity extends MovieBaseActivity {
	private TextView tv_hint_title, tv_hint;
	/** 请求码 */
	public static final String REQ_CODE = "reqCode";
	int requestcode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alert);

		tv_hint_title = (TextView) findViewById(R.id.tv_hint_title);
		tv_hint = (TextView) findViewById(R.id.tv_hint);
		Intent intent = getIntent();
		if (intent != null) {
			// A missing extra defaults to Integer.MAX_VALUE, which keeps the screen in favorites
			// mode unless historyCode equals that value.
			requestcode = intent.getIntExtra(REQ_CODE, Integer.MAX_VALUE);
			if (MyHistoryRecordActivity.historyCode == requestcode) {
				tv_hint_title.setText("确定要清空所有历史记录？");
				tv_hint.setVisibility(View.GONE);
			}
		}
		initLisenter();
	}

	private void initLisenter() {
		findViewById(R.id.bt_sena).setOnClickListener(
				new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {
						close();
					}
				});
		/** 删除全部影院 */
		findViewById(R.id.bt_il).setOnClickListener(
				new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {
						if (MyHistoryRecordActivity.historyCode == requestcode) {
							// 此处删除全部历史
							AnnounceRecordCache.getInstance(
									CinemaAlertActivity.this).clear3();
							// 刷新数据
							setResult(requestcode);
							// Finishes directly rather than through close, so this exit skips the
							// bottom slide animation.
							CinemaAlertActivity.this.finish();
							return;
						}
						delAllData();
					}
				});
		/** 取消 */
		findViewById(R.id.bt_cancle).setOnClickListener(
				new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {
						if (MyHistoryRecordActivity.historyCode == requestcode) {
							// 此处全部取消
							setResult(404);
							close();
							return;
						}
						// In favorites mode, cancelling sets no result, so the caller receives the
						// Activity default, RESULT_CANCELED.
						close();
					}
				});
	}

	final void delAllData() {
		// Shows a progress dialog here, and both callbacks below dismiss it.
		DialogUtil.showProgress(this);
		CancelFavoriteReq req = new CancelFavoriteReq();
		req.setClearAll("1");

		RequestBean requestBean = new RequestBean();
		requestBean.setCancelFavorite(req);
		MovieBaseApplication.getWebHttpSevice().request("http://api.example/api3/android",
				"cancelFavoriteReq", requestBean, new HttpCallback() {

					@Override
					public void onSuccess(String response) {
						Bundle bundle = new Bundle();
						bundle.putString("delAllCinema", "delAllCinema");
						// On success, returns code 110 with the launching Intent, to which a
						// delAllCinema extra is added, as the result data.
						setResult(110, getIntent().putExtras(bundle));
						close();
						DialogUtil.dismissProgress();
					}

					@Override
					public void onFailure(VolleyError error) {
						// After a failure in favorites mode, only the toast appears and the
						// progress dialog is dismissed; the dialog itself stays open.
						showToast(error.getMessage());
						DialogUtil.dismissProgress();
						if (MyHistoryRecordActivity.historyCode == requestcode) {
							setResult(404);
							CinemaAlertActivity.this.finish();
						}
					}
				});

	}

	final void close() {
		finish();
		// overridePendingTransition is called right after finish, so the bottom_in/bottom_out
		// animation replaces the default exit transition.
		this.overridePendingTransition(R.animator.bottom_in, R.animator.bottom_out);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through close so it uses the same exit animation, and returning true stops the
		// default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			close();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
