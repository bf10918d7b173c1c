/*
 * Stand-in for the Baidu map SDK's navigation (an outside SDK that can't be had here). Navigation is
 * the Baidu map app's job: openBaiduMapNavi hands the route to an installed app that opens the
 * baidumap: route link, and throws BaiduMapAppNotSupportNaviException where none is installed;
 * getLatestBaiduMapApp and openWebBaiduMapNavi open web pages in the browser.
 */
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;

public class BaiduMapNavigation {
	static final String APP_DOWNLOAD_URL = "http://map.baidu.com/";

	public static void openBaiduMapNavi(NaviPara para, Context context) throws BaiduMapAppNotSupportNaviException {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin="
				+ point(para.startPoint, para.startName) + "&destination=" + point(para.endPoint, para.endName)
				+ "&mode=driving"));
		if (intent.resolveActivity(context.getPackageManager()) == null) {
			throw new BaiduMapAppNotSupportNaviException("no Baidu map app that can navigate is installed");
		}
		start(context, intent);
	}

	public static void getLatestBaiduMapApp(Context context) {
		start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(APP_DOWNLOAD_URL)));
	}

	public static void openWebBaiduMapNavi(NaviPara para, Context context) {
		start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(APP_DOWNLOAD_URL + "direction?origin="
				+ point(para.startPoint, para.startName) + "&destination=" + point(para.endPoint, para.endName)
				+ "&mode=driving")));
	}

	private static String point(LatLng latLng, String name) {
		String text = latLng == null ? "" : "latlng:" + latLng.latitude + "," + latLng.longitude;
		if (name != null) {
			text += "|name:" + Uri.encode(name);
		}
		return text;
	}

	private static void start(Context context, Intent intent) {
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
