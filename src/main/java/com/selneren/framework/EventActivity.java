/*
 * Hosts a web view that loads a fixed activity page and hands each link the page follows to a new
 * EventDetailActivity. Before a link on the same host as the start page is handed off, the shared
 * cookie store is reset to a single cookie built from getHttp's prefix and value. After a return
 * from UserHallActivity under request H5_LOGIN, the cookie is written again and the page reloads.
 * The page title is kept in a field once each page finishes loading.
 */
package com.selneren.framework;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dev.controls.BaseWebView;
import com.dev.controls.WebViewCallback;
import com.dev.listener.NoDoubleClickListener;
import com.selneren.util.AppUtils;
import com.selneren.util.IntentLauncher;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class EventActivity extends BaseChildActivity{

	private String url;
	/**
	 * Request code for the login screen; onActivityResult matches on it to refresh the cookie and
	 * reload.
	 */
	private static final int H5_LOGIN = 8601;
	BaseWebView  wb_view;
	ImageView title_left_btn;
	ImageView title_close_btn;
	String title;


	private void initLisenter(){
		findViewById(R.id.title_close_btn).setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
			}
		});
		findViewById(R.id.title_left_btn).setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				// Back walks the web view's history first and leaves only when no history is left.
				if(wb_view.canGoBack()){
					wb_view.goBack();
				}else{
					back();
				}
			}
		});

		wb_view.setOnWebViewEvent(new WebViewCallback(){
			@Override
			public boolean shouldOverrideUrlLoading(String url) {
				// The cookie is copied only when AppUtils.isSameHost finds that the link shares
				// the start page's host.
				if (AppUtils.isSameHost(EventActivity.this.url, url)) {
					syncCookie(EventActivity.this, url);
				}
				String newUrl=null;
				try {
					// Percent-decodes the link as UTF-8, so "a%20b" becomes "a b"; a malformed
					// escape raises IllegalArgumentException, and the raw link is used instead.
					String str = URLDecoder.decode(url, "UTF-8");
					newUrl = new String(str.getBytes(), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					newUrl = url;
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					newUrl = url;
				}
				// Links containing htmltoshare pass on in their encoded form, and every other link
				// passes on decoded.
				return urlJump(url.indexOf("htmltoshare") >= 0 ? url : newUrl);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {

			}
			@Override
			public void onPageFinished(WebView view, String url) {
				title = view.getTitle();
			}
		});
	}
	
	private void initView(){
		this.wb_view = (BaseWebView)findViewById(R.id.webview);
		wb_view.getSettings().setBuiltInZoomControls(false);
		this.url = "http://tickets.example/appwap/activity/index?agent=app";
		title_left_btn = (ImageView) findViewById(R.id.title_left_btn);
		title_close_btn = (ImageView) findViewById(R.id.title_close_btn);
		// Both title buttons start hidden.
		title_close_btn.setVisibility(View.GONE);
		title_left_btn.setVisibility(View.GONE);
		wb_view.loadUrl(url);
	}

	private void jumpToLogin(){
		Intent intent = new Intent(this, UserHallActivity.class);
		startActivityForResult(intent,H5_LOGIN);
	}

	private boolean shouldJump(String url){
		Boolean flag = true;
		if(url !=null && !"".equals(url.trim())) {
			if(url.indexOf("htmltopay")>=0){
				flag = false;
				try {
					String str[]= url.split(":")[1].split("&");
					String activityId[] = str[0].split("=");
					String promoId[] = str[1].split("=");
					IntentLauncher.startPaySelect(this,activityId[1],promoId[1]);
				} catch (Exception e) {
				}
			} else if(url.indexOf("htmltoseat")>=0){
				flag = false;
				try {
					String str[]=url.split(":")[1].split("=");
					IntentLauncher.startSelectSeat(this,str[1]);
				} catch (Exception e) {
				}
			} else if(url.indexOf("htmltoshare")>=0){
				flag = false;
				try {
					String str = url.split("htmltoshare:")[1];
					String title [] = str.split("&")[0].split("=");
					String content [] = str.split("&")[1].split("=");
					String imgurl [] = str.split("&")[2].split("=");
					String targeturl [] = str.split("&")[3].split("=");
					String ctype [] = str.split("&")[4].split("=");
					String platform[]={"share_qq","share_pengyouquan","share_weixin","share_weibo"};
					String platformStr = "";
					for(String ct : URLDecoder.decode(ctype[1], "UTF-8").split(",")){
						if("sina".equals(ct)){
							platformStr =platformStr+","+"share_weibo";
						}else if("qq".equals(ct)){
							platformStr =platformStr+","+"share_qq";
						}else if("weixitimeline".equals(ct)){
							platformStr =platformStr+","+"share_pengyouquan";
						}else if("weixisession".equals(ct)){
							platformStr =platformStr+","+"share_weixin";
						}
					}
					IntentLauncher.startShareAlert(this, platformStr.split(","), URLDecoder.decode(imgurl[1], "UTF-8"),
							URLDecoder.decode(title[1], "UTF-8"), URLDecoder.decode(content[1], "UTF-8"), URLDecoder.decode(targeturl[1], "UTF-8"));
				} catch (Exception e) {
				}
			} else if(url.indexOf("htmltocoupon")>=0){
				flag = false;
				try {
					String str[]= url.split(":")[1].split("=");
					IntentLauncher.startCoupons(this,str[1]);

				} catch (Exception e) {
				}
			} else if(url.indexOf("htmltocinema")>=0){
				flag = false;
				try {
					String str[]= url.split(":")[1].split("&");
					String cinemaId [] = str[0].split("=");
					String date [] = str[1].split("=");
					String page [] = str[2].split("=");
					String cinemaName [] = str[3].split("=");
					IntentLauncher.startCinemaSchedule(this,cinemaId[1],date[1],page[1],cinemaName[1]);
				} catch (Exception e) {
				}
			} else if(url.indexOf("htmltomoviedetail")>=0){
				flag = false;
				try {
					String str[]= url.split(":")[1].split("=");
					IntentLauncher.startMovieDetails(this, str[1]);
				} catch (Exception e) {
				}
			} else if(url.indexOf("htmltologin")>=0){
				flag = false;
				jumpToLogin();
			}
		}
		return flag;
	}
	
	/**
	 * Clears all session and persistent cookies, sets one cookie for the url made of getHttp's
	 * cookie prefix followed by its value, and syncs the store; for a prefix "sid=" and value
	 * "abc", the cookie is "sid=abc". Any exception is swallowed, so navigation goes on even if
	 * the cookie write fails.
	 */
	final void syncCookie(Context context, String url) {
		try {
			CookieSyncManager.createInstance(context);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			cookieManager.removeSessionCookie();
			cookieManager.removeAllCookie();
			cookieManager.setCookie(url, "" + String.format(getHttp().getCookiePrefix() + "%s", getHttp().getCookieValue()));
			CookieSyncManager.getInstance().sync();
		} catch (Exception e) {
		}
	}

	/**
	 * Passes the link in the url extra to EventDetailActivity, which loads it, and always reports
	 * false to the web view callback.
	 */
	final boolean urlJump(String urlString) {
		Intent intent = new Intent(getApplicationContext(),EventDetailActivity.class);
		intent.putExtra("url", urlString);
		startActivity(intent);
		return false;
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the login request triggers a refresh; the cookie is rewritten only if the page now
		// shown is on the start page's host, and the page reloads either way.
		if (requestCode == H5_LOGIN) {
			if (AppUtils.isSameHost(url, wb_view.getUrl())) {
				syncCookie(this, wb_view.getUrl());
			}
			wb_view.reload();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_webview_event);
		initView();
		initLisenter();
	}
}
