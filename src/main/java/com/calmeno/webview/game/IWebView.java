/*
 * Abstraction of a web view that adds ordinary browser operations to the JavaScript bridge calls
 * inherited from WebViewJavascriptBridge. These operations include loading URLs and data, running
 * scripts, history navigation, pause and resume, teardown, measurement and listener registration.
 * Callers can work against this interface and reach the underlying Android view through
 * getRealView. AbstractWebView supplies URL formatting, listener lists and bridge forwarding, and
 * concrete subclasses supply the rest.
 */
package com.calmeno.webview.game;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.calmeno.webview.jsbridge.OnScrollChangedCallback;
import com.calmeno.webview.jsbridge.OnTouchEventCallback;
import com.calmeno.webview.jsbridge.WebViewJavascriptBridge;

public interface IWebView extends WebViewJavascriptBridge {

    void loadData(String data, String mime, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void addJavascriptInterface(Object o, String key);

    void evaluateJavascript(String script, IValueCallback<String> resultCallback);

    @Override
    IWebSettings getSetting();

    <T extends View> T getRealView();

    IWebViewClient getWebViewClient();

    IWebChromeClient getWebChromeClient();

    void setWebChromeClient(IWebChromeClient client);

    void reload();

    void clearView();

    void goBack();

    boolean canGoBack();

    void goForward();

    boolean canGoForward();

    void destroy();

    void clearHistory();

    void clearFormData();

    String getTitle();

    void stopLoading();

    void onPause();

    void onResume();

    void onStop();

    void setActionSelectListener2(ActionSelectListener actionSelectListener);

    String loadFormattedUrl(String url);

    void addOnTouchEventCallback(OnTouchEventCallback pullToHideFab);

    String getUrl();

    /**
     * In AbstractWebView each call appends to a list instead of replacing the earlier callback.
     */
    void setOnScrollChangedCallback(OnScrollChangedCallback scrollChangedCallback);

    int getContentHeight();

    boolean getLocalVisibleRect(Rect r);

    Context getContext();

    void setVerticalScrollbarOverlay(boolean overlay);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewTreeObserver getViewTreeObserver();

    void setDownloadListener(IDownloadListener downloadListener);

    void setWebViewClient(IWebViewClient client);

    void removeJavascriptInterface(Object o, String key);

    String normalizeUrl(String url);

    boolean isInitialized();

    void setEnabled(boolean enabled);
}
