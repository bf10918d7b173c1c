package com.dev.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.dev.imageloader.ImageManager;

/**
 * A WebView that loads every link in itself (WebViewClientWrapper) and runs the pages' scripts,
 * with their alerts, confirms and prompts (BaseWebChromeClient). setOnWebViewEvent gives the
 * screen the page events and a say over each link.
 */
public class BaseWebView extends WebView {
	WebViewCallback webViewCallback;

	public BaseWebView(Context context) {
		super(context);
		init();
	}

	public BaseWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClientWrapper(this));
		setWebChromeClient(new BaseWebChromeClient(this));
	}

	/** Loads url, or its page on the backend that the setting ImageManager.BACKEND_URL names. */
	@Override
	public void loadUrl(String url) {
		super.loadUrl(ImageManager.backendUrl(url));
	}

	public void setOnWebViewEvent(WebViewCallback callback) {
		webViewCallback = callback;
	}
}
