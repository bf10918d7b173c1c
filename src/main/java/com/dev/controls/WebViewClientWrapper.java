/*
 * WebViewClient that forwards page start and finish events to the owner's optional callback and
 * routes every navigation through it.
 */
package com.dev.controls;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewClientWrapper extends WebViewClient {
	final BaseWebView owner;

	WebViewClientWrapper(BaseWebView baseWebView) {
		owner = baseWebView;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if (owner.webViewCallback != null) {
			owner.webViewCallback.onPageFinished(view, url);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (owner.webViewCallback != null) {
			owner.webViewCallback.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// With no callback, or when it returns true, the URL loads in this view; otherwise the
		// current page reloads. Returning true keeps the system from handling the URL itself.
		if (owner.webViewCallback == null || owner.webViewCallback.shouldOverrideUrlLoading(url)) {
			view.loadUrl(url);
		} else {
			view.reload();
		}
		return true;
	}
}
