/*
 * Chrome client for a web view that keeps a reference to its BaseWebView. It passes JavaScript
 * alert, confirm and prompt dialogs on to the platform's default handling and ignores progress and
 * title updates.
 */
package com.dev.controls;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BaseWebChromeClient extends WebChromeClient {
    final BaseWebView webView;

    BaseWebChromeClient(final BaseWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onJsAlert(final WebView view, final String url,
            final String message, final JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(final WebView view, final String url,
            final String message, final JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(final WebView view, final String url,
            final String message, final String defaultValue,
            final JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * Left empty, so load progress changes have no effect here; the title callback below is empty
     * as well.
     */
    @Override
    public void onProgressChanged(final WebView arg0, final int arg1) {
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
    }
}
