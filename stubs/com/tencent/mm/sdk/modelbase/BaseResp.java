/*
 * Stand-in for the WeChat SDK's response base class (WeChat pay is an outside service): the result
 * code and the kind of request answered.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
	/** 0 done, -1 failed, -2 cancelled by the user. */
	public int errCode;

	public abstract int getType();
}
