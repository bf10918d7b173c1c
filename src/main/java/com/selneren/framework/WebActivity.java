/*
 * Shows a web page whose address comes from the launching intent's "url" extra, keeps the web
 * view's cookies in step with the app's login state, and turns marked links into native screens.
 * onCreate inflates the layout, then initView reads the address, writes cookies and loads the
 * page, and only then does initLisenter wire the title buttons and web callbacks, because those
 * use the views initView looked up. Each link navigation goes through shouldOverrideUrlLoading,
 * which refreshes cookies for same-host links and passes a decoded address to shouldJump. When the
 * login screen returns, onActivityResult rewrites cookies and reloads the page.
 */
package com.selneren.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.trinea.android.common.util.j;

import com.dev.controls.BaseWebView;
import com.dev.controls.WebViewCallback;
import com.dev.listener.NoDoubleClickListener;
import com.selneren.util.AppConfig;
import com.selneren.util.AppUtils;
import com.selneren.util.IntentLauncher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WebActivity extends Activity {
	BaseWebView wb_view;
	ImageView title_close_btn;
	TextView title_tv;
	/**
	 * Start address from the intent, kept as the host reference that later links and the current
	 * page are compared against.
	 */
	String url;
	/**
	 * Request codes that onActivityResult handles alike: it resyncs cookies and reloads for either
	 * one.
	 */
	public static final int H5_LOGIN = 8601;
	public static final int H5_SHARE = 8602;

	/**
	 * Syncs before and after clearing, so the removal is flushed through CookieSyncManager as well
	 * as applied in CookieManager.
	 */
	private void clearCookie(Context context) {
		CookieSyncManager.createInstance(context).sync();
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeSessionCookie();// 移除
		cookieManager.removeAllCookie();
		CookieSyncManager.getInstance().sync();
	}

	private void initLisenter() {
		findViewById(R.id.title_close_btn).setOnClickListener(new NoDoubleClickListener() {

			@Override
			public void onNoDoubleClick(View v) {
				finish();
			}
		});
		// Back steps through the web history first and closes the screen only when there is
		// nothing left to go back to.
		findViewById(R.id.title_back_iv).setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				if (wb_view.canGoBack()) {
					wb_view.goBack();
				} else
					finish();
			}
		});
		wb_view.setOnWebViewEvent(new WebViewCallback() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// Uses the fixed title 活动 when j.a returns true for the page title, otherwise the
				// page's own title.
				title_tv.setText((j.a(view.getTitle()) ? "活动" : view.getTitle()));
				// The close button starts INVISIBLE and is revealed once there is history, letting
				// the user leave in one tap instead of stepping back page by page; nothing here
				// hides it again.
				if (wb_view.canGoBack() && title_close_btn.getVisibility() == View.INVISIBLE)
					title_close_btn.setVisibility(View.VISIBLE);
			}

			@Override
			public boolean shouldOverrideUrlLoading(String url) {
				// Cookies are only written for links on the same host as the start address, so the
				// login cookie is not set on other hosts.
				if (AppUtils.isSameHost(WebActivity.this.url, url)) {
					syncCookie(WebActivity.this, url);
				}
				// If decoding throws, for example IllegalArgumentException on a malformed %
				// escape, decodeUrl keeps the raw address.
				String decodeUrl = url;
				try {
					decodeUrl = URLDecoder.decode(url, "UTF-8");
					decodeUrl = new String(decodeUrl.getBytes(), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
				// Share links go through undecoded because shouldJump decodes each share field
				// itself; decoding first would turn encoded & or = inside a value into separators.
				return shouldJump(url.indexOf("htmltoshare") >= 0 ? url : decodeUrl);
			}
		});
	}

	private void initView() {
		wb_view = (BaseWebView) findViewById(R.id.wb_view);
		url = getIntent().getStringExtra("url");
		title_tv = (TextView) findViewById(R.id.title_tv);
		title_close_btn = (ImageView) findViewById(R.id.title_close_btn);
		title_close_btn.setVisibility(View.INVISIBLE);
		// Cookies are written before loadUrl so the first request already carries the login state.
		syncCookie(WebActivity.this, url);
		wb_view.loadUrl(url);
	}

	private void jumpToLogin() {
		Intent intent = new Intent(this, UserHallActivity.class);
		this.startActivityForResult(intent, H5_LOGIN);
	}

	/**
	 * Markers are checked in a fixed order and the first match wins. Fields are cut by position:
	 * for "htmltopay:orderNo=123&orderID=456" the part after the first ":" is split on "&" and
	 * "=", giving orderNo 123 and orderID 456. A missing piece throws, the catch swallows it and
	 * no screen opens.
	 */
	final boolean shouldJump(final String url) {
		if (url != null && !"".equals(url.trim())) {
			if (url.indexOf("htmltopay") >= 0) {
				// 跳到支付
				String jump;
				boolean flag = false;
				try {
					String a = url.split(":")[1];
					jump = a.split("&")[0];
					String orderNo = jump.split("=")[1];
					jump = a.split("&")[1];
					String orderID = jump.split("=")[1];
					IntentLauncher.startPaySelect(WebActivity.this, orderNo, orderID);
					flag = false;
				} catch (Exception e) {
				}
				return flag;
			}
			// For "htmltoseat:id=7" the value 7 goes to the seat screen; only the text between the
			// first and second "=" is kept.
			if (url.indexOf("htmltoseat") >= 0) {
				// 选择座位
				String jump;
				boolean flag = false;
				try {
					String a = url.split(":")[1];
					jump = a.split("=")[1];
					IntentLauncher.startSelectSeat(WebActivity.this, jump);
					flag = false;
				} catch (Exception e) {
				}
				return flag;
			}
			// The five share fields are read by position, not by name (desc, title, link,
			// coverurl, channel), and each is URL-decoded.
			if (url.indexOf("htmltoshare") >= 0) {
				// 分享
				String jump;
				// 初始化分享参数
				try {
					jump = url.split("htmltoshare:")[1];
					String desc = URLDecoder.decode(jump.split("&")[0].split("=")[1], "UTF-8");
					String title = URLDecoder.decode(jump.split("&")[1].split("=")[1], "UTF-8");
					String link = URLDecoder.decode(jump.split("&")[2].split("=")[1], "UTF-8");
					String coverurl = URLDecoder.decode(jump.split("&")[3].split("=")[1], "UTF-8");
					String channel = URLDecoder.decode(jump.split("&")[4].split("=")[1], "UTF-8");
					String[] Channels = channel.split(",");
					String[] share_shareMedias = { "share_qq", "share_pengyouquan", "share_weixin",
							"share_weibo" };
					String shareMedias = "";
					// Channel names map to share keys and unknown names are skipped; "qq,sina"
					// gives ",share_qq,share_weibo", so the array passed on begins with an empty
					// entry.
					for (String _str : Channels) {
						if ("sina".equals(_str)) {
							shareMedias += "," + "share_weibo";
						} else if ("qq".equals(_str)) {
							shareMedias += "," + "share_qq";
						} else if ("weixitimeline".equals(_str)) { // 微信朋友圈
							shareMedias += "," + "share_pengyouquan";
						} else if ("weixisession".equals(_str)) { // 微信好友
							shareMedias += "," + "share_weixin";
						}
					}
					IntentLauncher.startShareAlert(WebActivity.this, shareMedias.split(","), coverurl, title, desc, link);
					return false;
				} catch (Exception e) {
				}

				return false;
			}
			if (url.indexOf("htmltocoupon") >= 0) {
				// 优惠券查询
				String jump;
				boolean flag = false;
				try {
					String a = url.split(":")[1];
					jump = a.split("=")[1];
					IntentLauncher.startCoupons(WebActivity.this, jump);
					flag = false;
				} catch (Exception e) {
				}

				return flag;
			}
			// Needs four "&" fields in the order cinemaCode, cinemaName, date, movieName.
			if (url.indexOf("htmltocinema") >= 0) {
				// 跳往影院排期
				String jump;
				boolean flag = false;
				try {
					String a = url.split(":")[1];
					jump = a.split("&")[0];
					String cinemaCode = jump.split("=")[1];
					jump = a.split("&")[1];
					String cinemaName = jump.split("=")[1];
					jump = a.split("&")[2];
					String date = jump.split("=")[1];
					jump = a.split("&")[3];
					String movieName = jump.split("=")[1];
					IntentLauncher.startCinemaSchedule(WebActivity.this, cinemaCode, cinemaName, date, movieName);
					flag = false;
				} catch (Exception e) {
				}

				return flag;
			}
			if (url.indexOf("htmltomoviedetail") >= 0) {
				// 电影详情
				String jump;
				boolean flag = false;
				try {
					String a = url.split(":")[1];
					jump = a.split("=")[1];
					IntentLauncher.startMovieDetails(WebActivity.this, jump);
					flag = false;
				} catch (Exception e) {
				}

				return flag;
			}
			// Opens the login screen only when logged out; when already logged in it falls through
			// to return true.
			if (url.indexOf("htmltologin") >= 0) {
				// 登陆
				if (!AppConfig.isLoggedIn()) {
					jumpToLogin();
					return false;
				}
			}
		}
		// Reached for null, blank or unmarked addresses, and for login links while logged in.
		return true;
	}

	/**
	 * Logged in, it sets one cookie built as the service's prefix followed by its value; logged
	 * out, it removes every cookie. Any exception is swallowed.
	 */
	final void syncCookie(Context context, String url) {

		try {
			if (AppConfig.isLoggedIn()) {// 需要再判断一下现在是否在登录状态
				CookieSyncManager.createInstance(context).sync();
				CookieManager cookieManager = CookieManager.getInstance();
				cookieManager.setAcceptCookie(true);
				String d = String.format(MovieBaseApplication.getWebHttpSevice().getCookiePrefix() + "%s",
						MovieBaseApplication.getWebHttpSevice().getCookieValue());
				cookieManager.setCookie(url, d);
				CookieSyncManager.getInstance().sync();
			} else {
				CookieSyncManager.createInstance(context).sync();
				CookieManager cookieManager = CookieManager.getInstance();
				cookieManager.setAcceptCookie(true);
				cookieManager.removeSessionCookie();// 移除
				cookieManager.removeAllCookie();
				cookieManager.setCookie(url, null);
				CookieSyncManager.getInstance().sync();
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode is not checked, so the page is reloaded even if login was cancelled; cookies
		// are rewritten only while the current page is on the start host.
		if (requestCode == H5_LOGIN || requestCode == H5_SHARE) {
			if (AppUtils.isSameHost(url, wb_view.getUrl())) {
				syncCookie(WebActivity.this, wb_view.getUrl());
			}
			wb_view.reload();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		initView();
		initLisenter();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the web view after the activity's own teardown.
		wb_view.destroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
