/*
 * Single shared, eagerly created holder of shake-share settings: message type (SCRSHOT by
 * default), default share text (empty) and an async-screenshot flag (false), read through getters
 * by the dialog and controller.
 */
package com.umeng.socialize.shake.config;

public final class ShakeConfig
{

	private static ShakeConfig instance = new ShakeConfig();

	private ShakeMsgType msgType = ShakeMsgType.SCRSHOT;

	private String shareContent = "";

	private boolean asyncScreenshot = false;

	private ShakeConfig()
	{
	}

	public static ShakeConfig getInstance()
	{
		return instance;
	}

	public ShakeMsgType getMsgType()
	{
		return msgType;
	}

	public String getShareContent()
	{
		return shareContent;
	}

	public boolean isAsyncScreenshot()
	{
		return asyncScreenshot;
	}

	@Override
	public String toString()
	{
		return "ShakeConfig [mMsgType=" + msgType + ", mShareContent=" + shareContent + ", isAsyncToTakeScrShot="
				+ asyncScreenshot + "]";
	}

}
