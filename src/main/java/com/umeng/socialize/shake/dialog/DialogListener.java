/*
 * Default share callback: it forwards button-click, start and complete events to whatever listener
 * ShakeShareDialog's static field holds at that moment, and drops them when none is set. Sensor
 * changes are ignored. The dialog can hand this one fixed object to the share service while the
 * real target is swapped through setListener.
 */
package com.umeng.socialize.shake.dialog;

import android.hardware.SensorEvent;
import android.util.Log;

import com.umeng.socialize.shake.ButtonType;
import com.umeng.socialize.shake.ShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

class DialogListener implements ShareListener
{

	DialogListener()
	{
	}

	@Override
	public void onButtonClick(ButtonType buttonType)
	{
		if (ShakeShareDialog.listener != null)
		{
			ShakeShareDialog.listener.onButtonClick(buttonType);
		}
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int etype, SocializeEntity entity)
	{
		if (ShakeShareDialog.listener != null)
		{
			Log.d("", "#### 分享Dialog  onComplete");
			ShakeShareDialog.listener.onComplete(platform, etype, entity);
		}
	}

	@Override
	public void onStart()
	{
		if (ShakeShareDialog.listener != null)
		{
			ShakeShareDialog.listener.onStart();
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{

	}
}
