/* Stand-in for the Baidu map SDK's exception (an outside SDK): no map app that can navigate is installed. */
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends Exception {
	public BaiduMapAppNotSupportNaviException(String message) {
		super(message);
	}
}
