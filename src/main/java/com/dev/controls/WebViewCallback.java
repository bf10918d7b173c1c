/*
 * Callback for a web view: decides whether a URL loads, and hears page start and finish.
 */
package com.dev.controls;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface WebViewCallback {
	public boolean shouldOverrideUrlLoading(String url);

	public void onPageStarted(WebView view, String url, Bitmap favicon);

	public void onPageFinished(WebView view, String url);

}
