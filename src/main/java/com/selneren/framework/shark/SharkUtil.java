/*
 * Collapses bursts of shake callbacks into listener calls. sharkPhone stores the activity and
 * listener and passes shakeService a callback. The first callback, or one within 1000 ms of the
 * previous one, arms a new 1500 ms timer task that posts message 0 to the handler. A later
 * callback cancels that task and notifies at once.
 */
package com.selneren.framework.shark;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;

import com.umeng.socialize.shake.controller.impl.a;
import com.umeng.socialize.a.d.b;

import java.util.Timer;
import java.util.TimerTask;

public class SharkUtil {

	private static SharkUtil sharkUtil;

	/**
	 * Counts callbacks since the last sharkPhone call; zero picks the delayed path.
	 */
	int count = 0;

	Activity context;

	long dateTime;

	OnShakeListener listener;

	private Timer timer = new Timer();

	TimerTask task = null;
	static com.umeng.socialize.a.b.a shakeService;


	private SharkUtil() {
		if (shakeService == null) {
			shakeService = a.a("com.umeng.shake");
			shakeService.a(2000);
			shakeService.a(true);
		}
	}

	public static SharkUtil getSharkUtil() {
		if (sharkUtil == null) {
			sharkUtil = new SharkUtil();
		}
		return sharkUtil;
	}

	final void setTask(final Activity context) {
		task = new TimerTask() {
			public void run() {
				handler.sendEmptyMessage(0);
			}
		};
		timer.schedule(task, 1500);
	}

	/**
	 * Created with the singleton, so it uses the looper of the thread that first calls
	 * getSharkUtil.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new SharkHandler();

	private class SharkHandler extends Handler {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
				case 0:
					if (listener != null) {
						listener.onShakeComplete();
						shakeService.a(context);
					}
					break;

				default:
					break;
			}
		}
	}

	public void sharkPhone(final Activity context, OnShakeListener listener) {
		this.context = context;
		this.listener = listener;
		count = 0;
		shakeService.a(context, new b() {

			@Override
			public void shakeComplete() {
				if (count == 0) {
					setTask(context);
				} else {
					// Example: callbacks at 0 and 600 ms rearm the task to fire at 2100 ms, while
					// one arriving 1200 ms after the previous notifies immediately.
					if ((System.currentTimeMillis() - dateTime) < 1000) {
						if (task != null) {
							task.cancel();
							task = null;
						}
						setTask(context);
					} else {
						if (task != null) {
							task.cancel();
							task = null;
						}
						if (SharkUtil.this.listener != null) {
							SharkUtil.this.listener.onShakeComplete();
							shakeService.a(context);
						}
					}
				}
				dateTime = System.currentTimeMillis();
				count++;
			}
		});

	}

	public interface OnShakeListener {
		void onShakeComplete();
	}

	public void unRegisterShake(Activity context) {
		if (task != null) {
			task.cancel();
			task = null;
		}
		// Also drops a message 0 already posted by a task that ran before cancel could stop it.
		handler.removeMessages(0);
		shakeService.a(context);
	}
}
