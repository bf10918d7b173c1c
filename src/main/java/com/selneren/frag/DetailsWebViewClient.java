/*
 * Keeps navigation inside the WebView: it loads each requested URL into the same view and returns
 * true to mark the navigation as handled.
 */
package com.selneren.frag;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailsWebViewClient extends WebViewClient {
    final DetailsOfEventFragment fragment;

    DetailsWebViewClient(DetailsOfEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
