/*
 * Wraps a com.tencent.smtt web view, held in realWebView, behind the AbstractWebView interface.
 * Most calls are forwarded to realWebView after a null check. Engine callbacks come back through
 * the nested proxy classes, which turn engine types into the I-prefixed interfaces and hand client
 * code this wrapper instead of the engine view. The constructor builds realWebView as an anonymous
 * subclass that passes scroll deltas and copied touch events to registered callbacks and can
 * refuse vertical scrolling. JavaScript interfaces are kept in a name map alongside their
 * registration on the engine view, and bridge messaging goes through internalClient rather than
 * realWebView.
 */
package com.calmeno.webview.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import com.torbebex.basic.BasicApplication;
import com.calmeno.webview.jsbridge.CallBackFunction;
import com.calmeno.webview.jsbridge.OnScrollChangedCallback;
import com.calmeno.webview.jsbridge.OnTouchEventCallback;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebIconDatabase;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.sdk.WebViewDatabase;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class X5WebView extends AbstractWebView {
    /**
     * Null when construction threw. The delegating methods below check this and fall back to a
     * no-op or a default such as false, 0, "" or null.
     */
    public RealX5WebView realWebView;
    public WebViewClientProxy webViewClientProxy;
    public WebChromeClientProxy webChromeClientProxy;
    /**
     * Keyed by interface name, so adding a second object under the same name replaces the first in
     * this map.
     */
    public final Map<String, Object> javascriptInterfaces = new HashMap<>();

    /**
     * If building the engine view throws, the exception is only printed and the wrapper stays
     * usable with realWebView left null.
     */
    public X5WebView(Context context) {
        super(context);
        try {
            realWebView = new RealX5WebView(context) {
                // Hands each callback the change in position rather than the absolute position:
                // moving from l=4 to l=10 delivers a horizontal delta of 6. Null entries in the
                // list are skipped.
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    super.onScrollChanged(l, t, oldl, oldt);
                    if (scrollCallbacks != null) {
                        for (OnScrollChangedCallback callback : scrollCallbacks) {
                            if (callback != null) {
                                callback.onScroll(l - oldl, t - oldt);
                            }
                        }
                    }
                }

                // Callbacks see the event before the engine processes it. Each callback gets its
                // own copy, so one callback cannot change what the next callback or the engine
                // receives.
                @Override
                public boolean dispatchTouchEvent(MotionEvent ev) {
                    if (touchCallbacks != null) {
                        for (OnTouchEventCallback callback : touchCallbacks) {
                            if (ev != null && callback != null) {
                                // The copy carries only the times, action, x, y and meta state of
                                // the original. Per-pointer data from a multi-touch event is not
                                // carried over.
                                MotionEvent motionEvent = MotionEvent.obtain(
                                        ev.getDownTime(),
                                        ev.getEventTime(),
                                        ev.getAction(),
                                        ev.getX(),
                                        ev.getY(),
                                        ev.getMetaState()
                                );
                                callback.onTouchEvent(motionEvent);
                            }
                        }
                    }
                    // Any exception from the engine's own dispatch is printed and swallowed. The
                    // method then returns false, so the event is reported as not handled instead
                    // of crashing the touch pipeline.
                    try {
                        return super.dispatchTouchEvent(ev);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }

                // Disabling the view makes it report that it cannot scroll in either direction,
                // whatever its content height, so parents that ask before scrolling treat it as
                // fixed.
                @Override
                public boolean canScrollVertically(int direction) {
                    if (!enabled) {
                        return false;
                    }
                    return super.canScrollVertically(direction);
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets evaluateJavascript accept a null callback: the engine still receives a non-null lambda,
     * and the result is dropped here.
     */
    private static void deliverValue(IValueCallback callback, String value) {
        if (callback != null) {
            callback.onReceiveValue(value);
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void addJavascriptInterface(Object object, String name) {
        // Recorded even when realWebView is null, so removeJavascriptInterface can still match it
        // by name later.
        javascriptInterfaces.put(name, object);
        if (realWebView != null) {
            realWebView.addJavascriptInterface(object, name);
        }
    }

    @Override
    public void callHandler(String handlerName, CallBackFunction function) {
        // Bridge calls go through internalClient, not realWebView, so they do not depend on the
        // engine view having been created.
        internalClient.callHandler(handlerName, function);
    }

    @Override
    public IWebViewClient getWebViewClient() {
        // Returns whatever client the proxy was built with. setWebViewClient builds it with
        // internalClient, so the result is internalClient rather than the object passed in.
        return webViewClientProxy != null ? WebViewClientProxy.getClient(webViewClientProxy) : null;
    }

    @Override
    public IWebChromeClient getWebChromeClient() {
        return webChromeClientProxy != null ? WebChromeClientProxy.getClient(webChromeClientProxy) : null;
    }

    @Override
    public boolean canGoBack() {
        return realWebView == null ? false : realWebView.canGoBack();
    }

    @Override
    public boolean canGoForward() {
        return realWebView == null ? false : realWebView.canGoForward();
    }

    @Override
    public void clearFormData() {
        if (realWebView != null) {
            realWebView.clearFormData();
        }
    }

    @Override
    public void clearHistory() {
        if (realWebView != null) {
            realWebView.clearHistory();
        }
    }

    @Override
    public void clearView() {

    }

    @Override
    public void destroy() {
        // A null engine view leaves the callback lists untouched as well, because of this early
        // return.
        if (realWebView == null) {
            return;
        }
        // Emptying both lists before destroying the engine view stops scroll or touch events
        // arriving during teardown from reaching stale listeners.
        scrollCallbacks.clear();
        touchCallbacks.clear();
        realWebView.destroy();
    }

    @Override
    public void evaluateJavascript(String script, IValueCallback<String> callback) {
        if (realWebView == null) {
            return;
        }
        // Adapts the engine's value callback to IValueCallback. A null callback is handled by
        // deliverValue.
        realWebView.evaluateJavascript(script, value -> deliverValue(callback, value));
    }

    @Override
    public int getContentHeight() {
        return realWebView == null ? 0 : realWebView.getContentHeight();
    }

    @Override
    public boolean getLocalVisibleRect(Rect r) {
        return realWebView == null ? false : realWebView.getLocalVisibleRect(r);
    }

    @Override
    public int getMeasuredHeight() {
        return realWebView == null ? 0 : realWebView.getMeasuredHeight();
    }

    @Override
    public int getMeasuredWidth() {
        return realWebView == null ? 0 : realWebView.getMeasuredWidth();
    }

    public void onMotionEvent(MotionEvent event) {

    }

    @Override
    public IWebSettings getSetting() {
        // Each call creates a new proxy around the same engine settings object, so changes made
        // through any of them affect the one view.
        return realWebView == null ? null : new WebSettingsProxy(realWebView.getSettings());
    }

    @Override
    public String getTitle() {
        // Falls back to an empty string rather than null when there is no engine view, so callers
        // can use the result directly.
        return realWebView == null ? "" : realWebView.getTitle();
    }

    @Override
    public String getUrl() {
        return realWebView == null ? "" : realWebView.getUrl();
    }

    @Override
    public ViewTreeObserver getViewTreeObserver() {
        return realWebView == null ? null : realWebView.getViewTreeObserver();
    }

    @Override
    public void goBack() {
        if (realWebView == null) {
            return;
        }
        realWebView.goBack();
    }

    @Override
    public void goForward() {
        if (realWebView == null) {
            return;
        }
        realWebView.goForward();
    }

    @Override
    public void setWebViewClient(IWebViewClient client) {
        // The superclass receives the argument itself. The engine, however, is wired to a proxy
        // around internalClient, so engine page events reach internalClient first.
        super.setWebViewClient(client);
        if (realWebView == null) {
            return;
        }
        // Passing null also removes the engine-side client and clears the proxy, so
        // getWebViewClient then returns null.
        if (client == null) {
            webViewClientProxy = null;
            realWebView.setWebViewClient(null);
        } else {
            webViewClientProxy = new WebViewClientProxy(internalClient, this);
            realWebView.setWebViewClient(webViewClientProxy);
        }
    }

    @Override
    public void setWebChromeClient(IWebChromeClient client) {
        if (realWebView == null) {
            return;
        }
        if (client == null) {
            webChromeClientProxy = null;
            realWebView.setWebChromeClient(null);
        } else {
            // Unlike the web view client, the chrome client is wrapped directly and the superclass
            // is not told about it.
            webChromeClientProxy = new WebChromeClientProxy(client, this);
            realWebView.setWebChromeClient(webChromeClientProxy);
        }
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if (realWebView == null) {
            return;
        }
        realWebView.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (realWebView == null) {
            return;
        }
        realWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        if (realWebView == null) {
            return;
        }
        realWebView.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (realWebView == null) {
            return;
        }
        realWebView.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void onPause() {
        if (realWebView == null) {
            return;
        }
        realWebView.onPause();
    }

    @Override
    public void onResume() {
        if (realWebView == null) {
            return;
        }
        realWebView.onResume();
    }

    /**
     * Does not touch realWebView, so it runs even when the engine view was never created. Every
     * engine call here is given the application context from BasicApplication, not the view's
     * context.
     */
    @Override
    public void onStop() {
        //清除所有缓存
        CookieManager.g().k(null);
        WebStorage.d().b();
        WebViewDatabase.e(BasicApplication.Companion.getInstance().getApplicationContext()).d();
        WebViewDatabase.e(BasicApplication.Companion.getInstance().getApplicationContext()).c();
        WebViewDatabase.e(BasicApplication.Companion.getInstance().getApplicationContext()).b();
        WebIconDatabase.d().g();

        QbSdk.ab(BasicApplication.Companion.getInstance().getApplicationContext(), false);
    }

    @Override
    public void reload() {
        if (realWebView == null) {
            return;
        }
        realWebView.reload();
    }

    @Override
    public void send(String data) {
        internalClient.send(data);
    }

    @Override
    public void setDownloadListener(IDownloadListener listener) {
        if (realWebView == null) {
            return;
        }
        if (listener == null) {
            realWebView.setDownloadListener(null);
        } else {
            // A fresh proxy is made each time, so no state is shared between listeners.
            realWebView.setDownloadListener(new DownloadListenerProxy(listener));
        }
    }

    @Override
    public void setVerticalScrollbarOverlay(boolean overlay) {
        if (realWebView == null) {
            return;
        }
        realWebView.setVerticalScrollbarOverlay(overlay);
    }

    @Override
    public void setActionSelectListener2(ActionSelectListener listener) {

    }

    @Override
    public void stopLoading() {
        if (realWebView == null) {
            return;
        }
        realWebView.stopLoading();
    }

    @Override
    public WebView getRealView() {
        return realWebView;
    }

    @Override
    public void removeJavascriptInterface(Object object, String name) {
        // Empty or null names are ignored without touching the map.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // The entry is removed from the map before the identity check. If a different object was
        // registered under this name, it is dropped from the map but stays registered on the
        // engine view. Example: after adding A as "app", removing B under "app" empties the map
        // entry but leaves A on the engine view.
        final Object real = javascriptInterfaces.remove(name);
        if (real != object) {
            return;
        }
        if (realWebView != null) {
            realWebView.removeJavascriptInterface(name);
        }
    }

    @Override
    public void addOnTouchEventCallback(OnTouchEventCallback callback) {

    }

    @Override
    public boolean isInitialized() {
        // Returns true unconditionally, whether or not realWebView was created.
        return true;
    }

    /**
     * Relays engine page events to the IWebViewClient. Every callback passes the wrapping IWebView
     * rather than the engine's view, and most also log their arguments under logTag.
     */
    public static class WebViewClientProxy extends WebViewClient {
        public static final String defaultLogTag = "X5WebViewClientProxy";
        /**
         * Same value as defaultLogTag.
         */
        public static final String logTag = defaultLogTag;
        public final IWebViewClient client;
        public final IWebView webView;

        public WebViewClientProxy(IWebViewClient client, IWebView webView) {
            Logger.t(logTag).d("WebViewClientProxy(): webView = [" + webView + "], " +
                    "client = [" + client + "]");
            this.client = client;
            this.webView = webView;
        }

        /**
         * Static accessor used by X5WebView.getWebViewClient. It expects a non-null proxy, which
         * the caller checks.
         */
        public static IWebViewClient getClient(WebViewClientProxy proxy) {
            return proxy.client;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.t(logTag).d("onPageFinished(): webView = [" + view + "], " +
                    "url = [" + url + "]");
            client.onPageFinished(webView, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Logger.t(logTag).d("onPageStarted(): webView = [" + view + "], " +
                    "url = [" + url + "]");
            client.onPageStarted(webView, url, favicon);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Logger.t(logTag).i("shouldInterceptRequest(): " +
                    "webView = [" + view + "], " +
                    "request = [" + request + "]");
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            Logger.t(logTag).i("shouldInterceptRequest(): " +
                    "webView = [" + view + "], " +
                    "url = [" + url + "]");
            // The client's answer is converted first. A null answer, meaning no interception,
            // falls back to the engine default for that URL.
            WebResourceResponse res = toWebResourceResponse(client.shouldInterceptRequest(webView, url));
            return res == null ? super.shouldInterceptRequest(view, url) : res;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.t(logTag).d("onReceivedSslError(): webView = [" + view + "], " +
                    "sslError = [" + error + "]");
            // Default handling rejects the connection instead of accepting an invalid certificate.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Logger.t(logTag).d("onReceivedError(): " +
                    "webView = [" + view + "], " +
                    "errorCode = [" + errorCode + "], " +
                    "description = [" + description + "], " +
                    "failingUrl = [" + failingUrl + "]");
            client.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        @RequiresApi(21)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Logger.t(logTag).d("shouldOverrideUrlLoading(): " +
                    "webView = [" + view + "], " +
                    "request = [" + request + "]");
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.t(logTag).d("shouldOverrideUrlLoading(): " +
                    "webView = [" + view + "], " +
                    "url = [" + url + "]");
            // The client's return value is passed straight back to the engine as the override
            // decision.
            return client.shouldOverrideUrlLoading(webView, url);
        }

        /**
         * Returns null for a null proxy, which signals "no interception" to the caller above.
         * Otherwise it copies the MIME type, encoding, data stream and response headers into an
         * engine response.
         */
        public final WebResourceResponse toWebResourceResponse(WebResourceResponseProxy proxy) {
            if (proxy == null) {
                return null;
            }
            WebResourceResponse res = new WebResourceResponse(
                    proxy.getMimeType(),
                    proxy.getEncoding(),
                    proxy.getData()
            );
            res.j(proxy.getResponseHeaders());
            return res;
        }
    }

    /**
     * Lets IWebChromeClient implementations answer JavaScript dialogs without depending on the
     * engine's JsResult type.
     */
    public static class JsResultProxy implements IJsResult {
        public final JsResult result;

        public JsResultProxy(JsResult result) {
            this.result = result;
        }

        @Override
        public void confirm() {
            result.a();
        }

        @Override
        public void cancel() {
            result.cancel();
        }
    }

    /**
     * Relays browser-chrome events to the IWebChromeClient, again passing the wrapping IWebView
     * instead of the engine view.
     */
    public static class WebChromeClientProxy extends WebChromeClient {
        public static final String logTag = "X5WebChromeClientProxy";
        public final IWebChromeClient client;
        public final IWebView webView;

        public WebChromeClientProxy(IWebChromeClient client, IWebView webView) {
            Logger.t(logTag).d("WebChromeClientProxy(): webView = [" + webView + "], " +
                    "client = [" + client + "]");
            this.client = client;
            this.webView = webView;
        }

        public static IWebChromeClient getClient(WebChromeClientProxy proxy) {
            return proxy.client;
        }

        @Override
        public boolean k(WebView view, String url, String message, JsResult result) {
            return client.onJsAlert(webView, url, message, new JsResultProxy(result));
        }

        @Override
        public boolean m(WebView view, String url, String message, JsResult result) {
            return client.onJsConfirm(webView, url, message, new JsResultProxy(result));
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            client.onProgressChanged(webView, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            client.onReceivedTitle(webView, title);
        }

        @Override
        public void onRequestFocus(WebView view) {
            Logger.t(logTag).d("onRequestFocus(): webView = [" + view + "] ");
            super.onRequestFocus(view);
        }

        /**
         * Only logs the level, line and text. The engine's default handling still decides the
         * return value.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            ConsoleMessage.MessageLevel level = message.a();
            int line = message.c();
            String text = message.message();
            Logger.t(logTag).d("onConsoleMessage(): message = [" + level + ":" + line + "] " + text);
            return super.onConsoleMessage(message);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
            return client.onShowFileChooser(webView, new ValueCallbackProxy(callback), new FileChooserParamsProxy(params));
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message message) {
            return client.onCreateWindow(webView, isDialog, isUserGesture, message);
        }
    }

    /**
     * Presents the engine's file chooser parameters through IFileChooserParams. Every getter reads
     * straight from the wrapped params, with no caching.
     */
    public static class FileChooserParamsProxy implements IFileChooserParams {
        public WebChromeClient.FileChooserParams params;

        public FileChooserParamsProxy(WebChromeClient.FileChooserParams params) {
            this.params = params;
        }

        @Override
        @Nullable
        public Intent getIntent() {
            return params.a();
        }

        @Override
        @Nullable
        public String[] getAcceptTypes() {
            return params.b();
        }

        @Override
        @Nullable
        public String getFilenameHint() {
            return params.c();
        }

        @Override
        public boolean isCaptureEnabled() {
            return params.f();
        }

        @Override
        public int getMode() {
            return params.d();
        }

        @Override
        public WebChromeClient.FileChooserParams getExtra() {
            return params;
        }

        @Override
        @Nullable
        public CharSequence getTitle() {
            return params.e();
        }
    }

    /**
     * Adapts IDownloadListener to the engine's listener. All five download arguments are passed
     * through unchanged.
     */
    public static class DownloadListenerProxy implements DownloadListener {
        public IDownloadListener listener;

        public DownloadListenerProxy(IDownloadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimeType, long contentLength) {
            listener.onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength);
        }
    }

    /**
     * Carries the engine's file chooser callback through the engine-neutral IValueCallback type.
     * getValue exposes the raw callback.
     */
    public static class ValueCallbackProxy implements IValueCallback {
        public ValueCallback<Uri[]> callback;

        public ValueCallbackProxy(ValueCallback<Uri[]> callback) {
            this.callback = callback;
        }

        @Override
        public ValueCallback<Uri[]> getValue() {
            return callback;
        }

        public void onReceiveValue(Uri[] uris) {
            callback.onReceiveValue(uris);
        }

        @Override
        public void onReceiveValue(Object value) {
            // The untyped entry point casts before delegating. null passes through the cast, but
            // any non-array value, such as a single Uri, throws ClassCastException.
            onReceiveValue((Uri[]) value);
        }
    }

    /**
     * Maps each IWebSettings member onto one call on the wrapped engine settings, with arguments
     * and return values passed through unchanged and no state kept here.
     */
    public static class WebSettingsProxy implements IWebSettings {
        public final WebSettings settings;

        public WebSettingsProxy(WebSettings settings) {
            this.settings = settings;
        }

        @Override
        public void setAllowFileAccess(boolean flag) {
            settings.at(flag);
        }

        @Override
        public void setAllowFileAccessFromFileURLs(boolean flag) {
            settings.au(flag);
        }

        @Override
        public void setAllowUniversalAccessFromFileURLs(boolean flag) {
            settings.av(flag);
        }

        @Override
        public void setAppCacheEnabled(boolean flag) {
            settings.aw(flag);
        }

        @Override
        public void setAppCachePath(String appCachePath) {
            settings.bf(appCachePath);
        }

        @Override
        public void setAppCacheMaxSize(long appCacheMaxSize) {
            settings.ax(appCacheMaxSize);
        }

        @Override
        public void setCacheMode(int mode) {
            settings.bc(mode);
        }

        @Override
        public void setBuiltInZoomControls(boolean enabled) {
            settings.cd(enabled);
        }

        @Override
        public void setDatabaseEnabled(boolean flag) {
            settings.be(flag);
        }

        @Override
        public void setDefaultTextEncodingName(String encoding) {
            settings.bp(encoding);
        }

        @Override
        public void setDomStorageEnabled(boolean flag) {
            settings.bl(flag);
        }

        @Override
        public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
            settings.br(flag);
        }

        @Override
        public void setJavaScriptEnabled(boolean flag) {
            settings.bs(flag);
        }

        @Override
        public void setLoadWithOverviewMode(boolean overview) {
            settings.bv(overview);
        }

        @Override
        public void setMediaPlaybackRequiresUserGesture(boolean require) {
            settings.bx(require);
        }

        @Override
        public void setMixedContentMode(int mode) {
            settings.cb(mode);
        }

        @Override
        public void setSavePassword(boolean save) {
            settings.cl(save);
        }

        @Override
        public void setSupportZoom(boolean support) {
            settings.bq(support);
        }

        @Override
        public void setTextZoom(int textZoom) {
            settings.cr(textZoom);
        }

        @Override
        public int getTextZoom() {
            // The text zoom is read from the engine each time, not cached, so it reflects changes
            // made through any other proxy on the same settings.
            return settings.ao();
        }

        @Override
        public void setUseWideViewPort(boolean use) {
            settings.co(use);
        }

        @Override
        public String getUserAgentString() {
            // Read live from the engine, so a caller can fetch this value, append to it, and write
            // it back through setUserAgentString.
            return settings.ar();
        }

        @Override
        public void setUserAgentString(String ua) {
            settings.cv(ua);
        }

        @Override
        public void setGeolocationDatabasePath(String databasePath) {
            settings.ay(databasePath);
        }
    }
}
