/*
 * Holds the share and QQ app keys as public statics, persists them to private preferences, and
 * lists the SHARE_MEDIA values that PLAT_FORM indices select. initShareKeys writes the statics and
 * the "PlatFormKeys" preferences file together. Each getter returns its static and reads the file
 * only when that static is null or empty. ShareContentUtil calls the getters when it registers a
 * platform, and it indexes shareMedias with the board's PLAT_FORM value.
 */
package com.selneren.framework.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class PlatConstant {

	public static String SHARE_APP_KEY = "YOUR_SHARE_APP_KEY";
	public static String SHARE_APP_SECRET = "YOUR_SHARE_APP_SECRET";
	
	

	public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
	public static String QQ_APP_Key = "YOUR_QQ_APP_KEY";
	
	/**
	 * ShareContentUtil passes this request code to startActivityForResult when it opens the SMS
	 * screen. The host activity's onActivityResult receives the same code.
	 */
	public static int RES_SEND_SMS = 18;

	/**
	 * The order must match the PLAT_FORM values. Example: PLAT_FORM.WEIXIN_CIRCLE is 2, so index 2
	 * must stay WEIXIN_CIRCLE. Reordering the array changes which platform a button shares to.
	 */
	public static SHARE_MEDIA[] shareMedias={
		SHARE_MEDIA.QQ,
		SHARE_MEDIA.WEIXIN,
		SHARE_MEDIA.WEIXIN_CIRCLE,
		SHARE_MEDIA.SINA,
		SHARE_MEDIA.SMS,
	};

	private static SharedPreferences sharedPreferences;
	public static final String LOGIN_STRING="com.umeng.login-share";
	public static final String SHARE_STRING="com.umeng.share";
	public static final String SHAKE_STRING="com.umeng.shake";

	private static SharedPreferences.Editor editor;
	
	
	


	/**
	 * The fallback reads the preferences that initShareKeys opens, so initShareKeys must be called
	 * first. The stored value, or "" if it is absent, then replaces the static and is returned on
	 * later calls.
	 */
	public static String getQQAppId(){
		if(TextUtils.isEmpty(QQ_APP_ID)){
			QQ_APP_ID=sharedPreferences.getString("qqAppId", "");
		}
		return QQ_APP_ID;
	}
	
	public static String getQQAppKey(){
		if(TextUtils.isEmpty(QQ_APP_Key)){
			QQ_APP_Key=sharedPreferences.getString("qqAppKey", "");
		}
		return QQ_APP_Key;
	}
	
	public static String getShareAppKey(){
		if(TextUtils.isEmpty(SHARE_APP_KEY)){
			SHARE_APP_KEY=sharedPreferences.getString("shareAppKey", "");
		}
		return SHARE_APP_KEY;
	}
	public static String getShareAppSecret(){
		if(TextUtils.isEmpty(SHARE_APP_SECRET)){
			SHARE_APP_SECRET=sharedPreferences.getString("shareAppSecret", "");
		}
		return SHARE_APP_SECRET;
	}


	/**
	 * This is an instance method even though it only writes statics, so callers need a
	 * PlatConstant object. commit writes all four keys synchronously before it returns.
	 */
	public void initShareKeys(Context appContext,String shareAppKey,String shareAppSecret,String qqAppId,String qqAppKey){
		PlatConstant.SHARE_APP_KEY=shareAppKey;
		PlatConstant.SHARE_APP_SECRET=shareAppSecret;
		PlatConstant.QQ_APP_ID=qqAppId;
		PlatConstant.QQ_APP_Key=qqAppKey;
		
		sharedPreferences =appContext.getSharedPreferences("PlatFormKeys",
				Context.MODE_PRIVATE);
		editor=sharedPreferences.edit();
		editor.putString("shareAppKey", shareAppKey);
		editor.putString("shareAppSecret", shareAppSecret);
		editor.putString("qqAppId", qqAppId);
		editor.putString("qqAppKey",qqAppKey);

		editor.commit();
	}

	/**
	 * Platform indices into shareMedias: QQ, WEIXIN, WEIXIN_CIRCLE, SINA, SMS.
	 */
	public static class PLAT_FORM {
		public static int QQ = 0x0000;
		public static int WEIXIN = 0x0001;
		public static int WEIXIN_CIRCLE = 0x0002;
		public static int SINA = 0x0003;
		public static int SMS = 0x0004;
	}

	/**
	 * These codes start at 1, unlike the zero-based PLAT_FORM indices.
	 */
	public class PayChannel {

		public static final int UnitPay = 1;
		public static final int WXPay = 2;
		public static final int AliPay = 3;
		public static final int AliWebPay = 4;

	}

}
