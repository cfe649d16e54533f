/*
 * Counterpart of WebViewClient for IWebView, covering URL overrides, page start and finish, load
 * errors and request interception through WebResourceResponseProxy.
 */
package com.calmeno.webview.game;

import android.graphics.Bitmap;

/**
 * WebViewClient proxy
 */
public interface IWebViewClient {

    boolean shouldOverrideUrlLoading(IWebView view, String url);

    void onPageStarted(IWebView view, String url, Bitmap favicon);

    void onPageFinished(IWebView view, String url);

    void onReceivedError(IWebView view, int errorCode, String description, String failingUrl);

    WebResourceResponseProxy shouldInterceptRequest(IWebView view, String url);

}
