/*
 * Counterpart of WebChromeClient whose callbacks receive an IWebView. It covers progress, titles,
 * new windows, JavaScript alert and confirm dialogs answered through IJsResult, and file choosing
 * through IValueCallback.
 */
package com.calmeno.webview.game;

import android.net.Uri;
import android.os.Message;

/**
 * WebChromeClient proxy
 *
 */
public interface IWebChromeClient {

    void onProgressChanged(IWebView view, int newProgress);

    boolean onCreateWindow(IWebView view, boolean isDialog, boolean isUserGesture, Message resultMsg);

    void onReceivedTitle(IWebView view, String title);

    boolean onJsConfirm(IWebView webView, String url, String s, IJsResult jsResult);

    boolean onJsAlert(IWebView webView, String url, String string, IJsResult jsResult);

    boolean onShowFileChooser(IWebView view,
                              IValueCallback<Uri[]> filePathCallback,
                              IFileChooserParams fileChooserParams);

}
