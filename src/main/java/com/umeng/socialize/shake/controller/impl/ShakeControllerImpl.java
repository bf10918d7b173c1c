/*
 * Connects shake detection to the social service. The constructor looks up the service by
 * descriptor, and the setters only store the interval and async-screenshot flag. startShake
 * records a statistics entry, asks ShakeManager for a sensor built with the stored interval, gives
 * it the flag and the caller's listener, then registers it. stopShake unregisters through
 * ShakeManager by activity. Setter calls therefore affect only sensors created by later startShake
 * calls.
 */
package com.umeng.socialize.shake.controller.impl;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.socialize.shake.ShakeManager;
import com.umeng.socialize.shake.ShakeSensor;
import com.umeng.socialize.shake.config.ShakeConfig;
import com.umeng.socialize.shake.config.ShakeMsgType;
import com.umeng.socialize.shake.controller.ShakeController;
import com.umeng.socialize.shake.listener.ShakeListener;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

public class ShakeControllerImpl implements ShakeController
{

	private final String tag = getClass().getSimpleName();

	private UMSocialService socialService = null;

	private String content = "";

	/**
	 * Passed to ShakeManager.createSensor on each startShake; 1800 unless setInterval changed it,
	 * in whatever unit that manager uses.
	 */
	private int interval = 1800;

	private boolean asyncScreenshot = true;

	private ShakeMsgType msgType = ShakeMsgType.SCRSHOT;

	private boolean shakeEnabled = false;

	private ShakeConfig config = ShakeConfig.getInstance();

	protected ShakeControllerImpl(String descriptor)
	{
		socialService = UMServiceFactory.getUMSocialService(descriptor);
		assert (socialService != null);
	}

	private void addShakeStatistics(Context context)
	{
		SocializeEntity entity = socialService.getEntity();
		// With no entity on the service, the statistics step is skipped and shaking still starts.
		if (entity != null)
		{
			entity.addShakeStatisticsData(context);
		}
	}


	@Override
	public void setInterval(int interval)
	{
		this.interval = interval;
	}

	@Override
	public void stopShake(Activity activity)
	{
		ShakeManager.unregisterSensor(activity);
	}

	@Override
	public void startShake(Activity activity, ShakeListener listener)
	{
		addShakeStatistics(activity);
		// The result is cast to ShakeSensor, so createSensor must return that type or null.
		ShakeSensor sensor = (ShakeSensor) ShakeManager.createSensor(activity, interval);
		// Without a sensor, it logs and returns before registering, so the listener is never
		// attached.
		if (sensor == null)
		{
			Log.d(tag, "####传感器实例化失败");
			return;
		}
		sensor.setAsyncScreenshot(asyncScreenshot);
		sensor.setShakeListener(listener);
		ShakeManager.registerSensor(sensor, null);
	}

	@Override
	public void setAsyncScreenshot(boolean asyncScreenshot)
	{
		this.asyncScreenshot = asyncScreenshot;
	}

}
