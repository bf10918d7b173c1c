/*
 * Base for activities where Back must be pressed twice before the process is killed. The first
 * press sets the static isExit flag, shows a prompt and posts a message that clears the flag after
 * 2000 ms. A second press inside that window calls exitApp.
 */
package com.selneren.framework;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import cn.trinea.android.common.util.k;

public class BaseChildActivity extends MovieBaseActivity {
	/**
	 * Static, so every instance of this class shares the flag.
	 */
	static boolean isExit = false;

	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				isExit = false;
				break;
			}
		}
	};

	private void ToQuitTheApp() {
		if (isExit) {
			exitApp();
		} else {
			isExit = true;
			k.a(BaseChildActivity.this, "再按一次退出APP");
			mHandler.sendEmptyMessageDelayed(0, 2000);

		}
	}



	/**
	 * Overridden with an empty body, so closeActivity does nothing on these screens.
	 */
	@Override
	public void closeActivity() {

	}

	/** 真退出(杀进程) */
	public void exitApp() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}


	/**
	 * 监听返回键，用来判断是否退出程序
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			ToQuitTheApp();
		}
		// Back is always reported as handled, so the default finish never runs; other keys go to
		// the superclass.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
}
