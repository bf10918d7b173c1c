/*
 * Runs third-party social login through the Umeng social SDK and keeps string values in a private
 * preferences file named "Authorize". The private constructor stores the UMSocialService from
 * SocialServiceUtil in a static field, so getUMSocialService returns null until getAuthorizeUtil
 * has run once. doAuthorize registers the platform's SSO handler, runs OAuth, and passes the
 * returned uid to getUserInfo, whose result goes to the listener with that uid added under "opid".
 * Callback results are also appended to timestamped text files on external storage.
 */
package com.selneren.framework.authorize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.selneren.framework.common.SocialServiceUtil;
import com.selneren.framework.share.PlatConstant;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.SocializeClientListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.a.a;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

public class AuthorizeUtil {

	public interface AuthorizeSuccessListener {
		void onAuthorizeSuccess(Map<String, Object> map, String shareMedia);

		void onAuthorizeFailed(SocializeException e);
	}

	private static UMSocialService umSocialService;
	private static AuthorizeUtil authorizeUtil;
	private static final String USER_SHAREPRE = "Authorize";
	/**
	 * Replaced by each doAuthorize call; getUserInfo reports to whichever listener was stored
	 * last.
	 */
	AuthorizeSuccessListener listener;

	private AuthorizeUtil() {
		umSocialService = SocialServiceUtil.getInstant().getUmSocialService();
	}

	public static void clearSharedPreferVal(Context context) {
		SharedPreferences sp = context.getSharedPreferences(USER_SHAREPRE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Creates the single instance under a class lock on first call; later calls return that same
	 * instance.
	 */
	public static AuthorizeUtil getAuthorizeUtil() {
		if (authorizeUtil == null) {
			synchronized (AuthorizeUtil.class) {
				if (authorizeUtil == null) {
					authorizeUtil = new AuthorizeUtil();
				}
			}
		}
		return authorizeUtil;
	}

	public static String getSharedPreferVal(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(USER_SHAREPRE, Context.MODE_PRIVATE);
		// Returns "" when the key has never been stored.
		String val = sp.getString(key, "");
		return val;
	}

	/**
	 * 获取umSocialService
	 */
	public static UMSocialService getUMSocialService() {
		// Static and written only by the constructor, so it stays null until getAuthorizeUtil has
		// been called.
		return umSocialService;
	}

	/**
	 * Registers an SSO handler only for SINA, QQ and WEIXIN, with app ids and keys from
	 * PlatConstant; any other media goes to OAuth with no handler added here.
	 */
	private void initService(Activity context, SHARE_MEDIA shareMedia) {
		if (shareMedia == SHARE_MEDIA.SINA) {
			umSocialService.getConfig().setSsoHandler(new SinaSsoHandler());
		} else if (shareMedia == SHARE_MEDIA.QQ) {
			UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(context, PlatConstant.QQ_APP_ID, PlatConstant.QQ_APP_Key);
			qqSsoHandler.addToSocialSDK();
		} else if (shareMedia == SHARE_MEDIA.WEIXIN) {
			a wxHandler = new a(context, PlatConstant.SHARE_APP_KEY, PlatConstant.SHARE_APP_SECRET);
			wxHandler.b(false);
			wxHandler.addToSocialSDK();
		}
	}

	public static void setSharedPreferVal(Context context, String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(USER_SHAREPRE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * 写文件
	 * 
	 * @param message
	 */
	public static void writeFileToSD(String message, String name) {
		// Returns silently when storage is not mounted.
		String sdStatus = Environment.getExternalStorageState();
		if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			Log.d("TestFile", "SD card is not avaiable/writeable right now.");
			return;
		}
		try {
			// The timestamp has one-second precision, so two calls with the same name in the same
			// second append to one file named like "<yyyy-MM-dd HH-mm-ss>_QQ_huofile.txt".
			String date = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss").format(Calendar.getInstance().getTime());
			String pathName = "/sdcard/huofile/"; // 路径
			String fileName = date + "_" + name + "_huofile.txt";
			File path = new File(pathName);
			File file = new File(pathName + fileName);

			if (!path.exists()) {
				Log.d("TestFile", "Create the path:" + pathName);
				// mkdir creates only the last directory level.
				path.mkdir();
			}
			if (!file.exists()) {
				Log.d("TestFile", "Create the file:" + fileName);
				file.createNewFile();
			}

			FileOutputStream stream = new FileOutputStream(file, true);

			stream.write(message.getBytes());
			stream.close();
		} catch (Exception e) {
			Log.e("TestFile", "Error on writeFilToSD.");
			e.printStackTrace();
		}

	}

	public void UMexit(final Context context, SHARE_MEDIA selectedMedia) {
		umSocialService.deleteOauth(context, selectedMedia, new SocializeClientListener() {

			@Override
			public void onStart() {

			}

			@Override
			public void onComplete(int status, SocializeEntity entity) {
				// Treats status 200 as a successful removal and shows a toast either way.
				if (status == 200) {
					Toast.makeText(context, "删除成功.", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * index picks from PlatConstant.shareMedias; an index outside that array throws before any SDK
	 * call.
	 */
	public void doAuthorize(final Activity activity, int index, final AuthorizeSuccessListener listener) {

		this.listener = listener;
		final SHARE_MEDIA media = PlatConstant.shareMedias[index];
		initService(activity, media);
		umSocialService.doOauthVerify(activity, media, new UMAuthListener() {
			@Override
			public void onStart(SHARE_MEDIA platform) {
				Log.e("TAG", "onStart<---------->");
			}

			@Override
			public void onError(SocializeException e, SHARE_MEDIA platform) {
				Log.e("TAG", "onError<---------->");
				System.out.println("onError<-------->" + e.getErrorCode() + ":" + e.getMessage() + ":" + e.getCause());
				// This listener is the final parameter, which shadows the field, whereas
				// getUserInfo reads the field.
				if (listener != null) {
					listener.onAuthorizeFailed(e);
				}
			}

			@Override
			public void onComplete(Bundle value, SHARE_MEDIA platform) {
				String opid = "";
				Log.e("TAG", "onComplete<---------->");
				// 只记录返回的字段名，不记录令牌等取值
				System.out.println("onComplete<---------->" + (value != null ? value.keySet() : null));
				AuthorizeUtil.writeFileToSD(value != null ? value.keySet().toString() : "null", platform.name());
				if (value != null) {
					// A null uid makes getUserInfo return at once, so the listener is then never
					// called.
					opid = value.getString("uid");
					getUserInfo(activity, platform, opid);
				} else {
					System.out.println("拉取授权失败");
					if (listener != null) {
						listener.onAuthorizeFailed(new SocializeException("拉取授权失败"));
					}
				}
			}

			@Override
			public void onCancel(SHARE_MEDIA platform) {
				// Cancellation is only logged; the listener is not notified.
				System.out.println("onCancel<---------->" + platform.getReqCode());
			}
		});
	}

	public void getUserInfo(final Context context, final SHARE_MEDIA media, final String opid) {
		// Returns without calling the listener when any argument or the service is null.
		if (umSocialService == null || context == null || media == null || opid == null) {
			return;
		}
		umSocialService.getPlatformInfo(context, media, new UMDataListener() {
			@Override
			public void onStart() {

			}

			@Override
			public void onComplete(int status, Map<String, Object> data) {
				AuthorizeUtil.writeFileToSD(status + "", media.name() + "onComplete");
				if (listener != null) {
					// Success needs status 200 and a non-null map; opid is put into the SDK's own
					// map before it is handed on.
					if (status == 200 && data != null) {
						data.put("opid", opid);
						listener.onAuthorizeSuccess(data, media.name());
					} else {
						listener.onAuthorizeFailed(new SocializeException("获取用户信息失败"));
					}
				}
			}
		});
	}

}
