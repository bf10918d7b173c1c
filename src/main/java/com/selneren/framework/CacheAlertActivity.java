/*
 * Offers three controls on the alert_cache layout: close and cancel just leave, while clean runs
 * delAllData, hands its string back to the caller under the "cache" extra with result code 10, and
 * then leaves. Every exit, the back key included, goes through close, so the fade transition is
 * always applied.
 */
package com.selneren.framework;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.trinea.android.common.util.d;

import com.dev.imageloader.ImageManager;
import com.dev.listener.NoDoubleClickListener;

public class CacheAlertActivity extends MovieBaseActivity {

	final void close() {
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	/**
	 * The boolean from d.a on ImageManager.cacheDir picks the success or failure toast. The
	 * returned string comes from d.g on the same directory, after that call.
	 */
	final String delAllData() {
		if (d.a(ImageManager.cacheDir, false)) {
			showToast("清除缓存成功");
		} else {
			showToast("缓存清理失败");
		}
		return d.g(ImageManager.cacheDir);
	}

	private void initLisenter() {

		findViewById(R.id.cache_close).setOnClickListener(
				new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {
						close();
					}
				});

		findViewById(R.id.cache_clean).setOnClickListener(
				new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {
						Bundle bundle = new Bundle();
						String cache = delAllData();
						bundle.putString("cache", cache);
						// setResult has to come before close, because a result set after finish is
						// not delivered to the caller.
						CacheAlertActivity.this.setResult(10, CacheAlertActivity.this.getIntent()
								.putExtras(bundle));
						close();
					}
				});

		findViewById(R.id.cache_cancel).setOnClickListener(
				new NoDoubleClickListener() {

					@Override
					public void onNoDoubleClick(View v) {
						close();
					}
				});

	}

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.alert_cache);
		initLisenter();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			close();
			ret = true;
			break;
		default:
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

}
