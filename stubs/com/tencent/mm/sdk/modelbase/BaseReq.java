/* Stand-in for the WeChat SDK's request base class (WeChat pay is an outside service). */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
