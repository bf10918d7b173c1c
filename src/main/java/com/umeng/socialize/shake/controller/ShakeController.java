/*
 * Contract for shake-to-share: set the interval and async-screenshot flag, then start or stop
 * shake detection for an activity.
 */
package com.umeng.socialize.shake.controller;

import android.app.Activity;

import com.umeng.socialize.shake.listener.ShakeListener;

public interface ShakeController
{


	void setInterval(int interval);

	void startShake(Activity activity, ShakeListener listener);

	void stopShake(Activity activity);

	void setAsyncScreenshot(boolean asyncScreenshot);
}
