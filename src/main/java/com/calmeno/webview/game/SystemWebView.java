/*
 * Adapts an Android WebView to the interface of AbstractWebView. Most calls go straight to the
 * wrapped webView, while clients, listeners and callbacks passed in are wrapped in the nested
 * proxy classes, so WebView callbacks reach them with this wrapper in place of the raw view. The
 * anonymous RealSystemWebView made by the first constructor feeds scroll deltas and touch events
 * into the inherited scrollCallbacks and touchCallbacks lists, and blocks vertical scrolling while
 * the inherited enabled flag is false. Page events go through WebViewClientProxy into the
 * inherited internalClient, which also carries callHandler and send. The jsInterfaces map mirrors
 * the JavaScript objects registered on the view, so removal can check which object holds a name.
 */
package com.calmeno.webview.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebIconDatabase;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;

import androidx.annotation.RequiresApi;

import com.torbebex.basic.BasicApplication;
import com.calmeno.webview.jsbridge.CallBackFunction;
import com.calmeno.webview.jsbridge.OnScrollChangedCallback;
import com.calmeno.webview.jsbridge.OnTouchEventCallback;
import com.calmeno.webview.jsbridge.WebSettingsProxy;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class SystemWebView extends AbstractWebView {
    /**
     * The wrapped view that the forwarding methods use; it stays null if creating it in the first
     * constructor throws.
     */
    public WebView webView;
    /**
     * Name-to-object record of registered JavaScript interfaces, kept so removeJavascriptInterface
     * can compare the stored object before unregistering.
     */
    public final Map<String,Object> jsInterfaces = new HashMap<>();
    /**
     * Current proxies; each is set to null when its setter gets null, which makes getWebViewClient
     * or getWebChromeClient return null.
     */
    public WebViewClientProxy webViewClientProxy;
    public WebChromeClientProxy webChromeClientProxy;

    public SystemWebView(Context context) {
        super(context);
        try{
            // Subclass hooks let the wrapper observe the view: scroll and touch go to the
            // inherited callback lists, and enabled gates vertical scrolling. If construction
            // throws, the exception is only printed and webView stays null.
            this.webView = new RealSystemWebView(context){
                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    super.onScrollChanged(l, t, oldl, oldt);
                    ArrayList<OnScrollChangedCallback> callbacks = SystemWebView.this.scrollCallbacks;
                    if (null != callbacks) {
                        for (OnScrollChangedCallback callback : callbacks) {
                            if(null != callback){
                                // Passes deltas, not positions: scrolling from top 100 to 140
                                // gives onScroll(0, 40). Null entries in the list are skipped.
                                callback.onScroll(l - oldl, t - oldt);
                            }
                        }
                    }
                }

                @Override
                public boolean canScrollVertically(int direction) {
                    // While disabled, this reports no vertical scroll in either direction,
                    // negative or positive.
                    if(!SystemWebView.this.enabled){
                        return false;
                    }
                    return super.canScrollVertically(direction);
                }

                @Override
                public boolean dispatchTouchEvent(MotionEvent ev) {
                    // Every listener sees the event before the view handles it, but the value
                    // returned is always that of the normal dispatch, so listeners cannot consume
                    // the event.
                    ArrayList<OnTouchEventCallback> callbacks = SystemWebView.this.touchCallbacks;
                    if (null != callbacks) {
                        for (OnTouchEventCallback callback : callbacks) {
                            if(null != callback){
                                callback.onTouchEvent(ev);
                            }
                        }
                    }
                    return super.dispatchTouchEvent(ev);
                }
            };
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Wraps an existing WebView without the scroll, touch and enabled hooks of the other
     * constructor; setActionSelectListener2 only takes effect if this view is a RealSystemWebView.
     */
    public SystemWebView(Context context, WebView webView){
        super(context);
        this.webView = webView;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        // Recorded first so that a later removeJavascriptInterface with the same name can check
        // that the same object is being removed.
        jsInterfaces.put(name, object);
        webView.addJavascriptInterface(object, name);
    }

    @Override
    public IWebViewClient getWebViewClient() {
        // Returns what the proxy wraps, which setWebViewClient sets to internalClient rather than
        // to the client it was given.
        return null!=webViewClientProxy?webViewClientProxy.client:null;
    }

    @Override
    public IWebChromeClient getWebChromeClient() {
        return null!=webChromeClientProxy?WebChromeClientProxy.getClient(webChromeClientProxy):null;
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public boolean canGoForward() {
        return webView.canGoForward();
    }

    @Override
    public void clearFormData() {
        if(null != webView){
            webView.clearFormData();
        }
    }

    @Override
    public void clearHistory() {

    }

    @Override
    public void clearView() {

    }

    @Override
    public void destroy() {
        if(null == webView){
            return;
        }
        // Clears the scroll listeners so none of them runs after the view is destroyed.
        scrollCallbacks.clear();
        webView.destroy();
    }

    @Override
    public void setActionSelectListener2(ActionSelectListener listener) {
        // The listener is ignored when the wrapped view is not a RealSystemWebView, as with a
        // plain WebView passed to the second constructor.
        if(webView instanceof RealSystemWebView){
            ((RealSystemWebView) webView).setActionSelectListener(listener);
        }
    }

    @Override
    public int getContentHeight() {
        return webView.getContentHeight();
    }

    @Override
    public boolean getLocalVisibleRect(Rect rect) {
        return webView.getLocalVisibleRect(rect);
    }

    @Override
    public int getMeasuredHeight() {
        return webView.getMeasuredHeight();
    }

    @Override
    public int getMeasuredWidth() {
        return webView.getMeasuredWidth();
    }

    @Override
    public IWebSettings getSetting() {
        // Builds a new WebSettingsProxy on every call over the view's own settings object, so
        // changes made through any of these proxies reach the same settings.
        return new WebSettingsProxy(webView.getSettings());
    }

    @Override
    public String getTitle() {
        return webView.getTitle();
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }

    @Override
    public ViewTreeObserver getViewTreeObserver() {
        return webView.getViewTreeObserver();
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public void goForward() {
        webView.goForward();
    }

    @Override
    public void setDownloadListener(IDownloadListener listener) {
        // Null clears the view's listener; otherwise downloads are forwarded through a
        // DownloadListenerProxy.
        if(null == listener){
            webView.setDownloadListener(null);
        }else{
             webView.setDownloadListener(new DownloadListenerProxy(listener));
        }
    }

    @Override
    public void setWebChromeClient(IWebChromeClient client) {
        if(null == client){
            webChromeClientProxy = null;
            webView.setWebChromeClient(null);
        }else{
            // The proxy is kept so getWebChromeClient can return the client, and it passes this
            // wrapper rather than the raw view to each callback.
            webChromeClientProxy = new WebChromeClientProxy(client,this);
            webView.setWebChromeClient(webChromeClientProxy);
        }
    }

    @Override
    public void callHandler(String handlerName, CallBackFunction callBack) {
        // Bridge traffic from callHandler and send goes through the inherited internalClient, not
        // directly through the view.
        internalClient.callHandler(handlerName, callBack);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        webView.loadData(data,mimeType,encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl,data,mimeType,encoding,historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public WebView getRealView() {
        return webView;
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        webView.loadUrl(url,additionalHttpHeaders);
    }

    @Override
    public void evaluateJavascript(String script, IValueCallback<String> callback) {
        // The result string is routed through sendValue, so a null callback just drops it.
        webView.evaluateJavascript(script, value->{sendValue(callback,value);});
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    // Wipes cookies, web storage, saved credentials, form data and icons.
    @Override
    public void onStop() {
        // These are process-wide singletons, so the wipe affects every WebView in the app, not
        // only this one. The null callback means no completion notice is awaited.
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
        // The databases are looked up with the application context from BasicApplication, not with
        // this view's context.
        WebViewDatabase.getInstance(BasicApplication.Companion.getInstance().getApplicationContext()).clearUsernamePassword();
        WebViewDatabase.getInstance(BasicApplication.Companion.getInstance().getApplicationContext()).clearHttpAuthUsernamePassword();
        WebViewDatabase.getInstance(BasicApplication.Companion.getInstance().getApplicationContext()).clearFormData();
        WebIconDatabase.getInstance().removeAllIcons();
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public void send(String data) {
        internalClient.send(data);
    }

    @Override
    public void setVerticalScrollbarOverlay(boolean b) {
        webView.setVerticalScrollbarOverlay(b);
    }

    @Override
    public void stopLoading() {
        webView.stopLoading();
    }

    @Override
    public void setWebViewClient(IWebViewClient client) {
        // The superclass sees the caller's client first. The proxy then wraps internalClient, so
        // the view's page events flow into internalClient.
        super.setWebViewClient(client);
        if(null == client){
            webViewClientProxy = null;
            webView.setWebViewClient(null);
        }else{
            webViewClientProxy = new WebViewClientProxy(internalClient,this);
            webView.setWebViewClient(webViewClientProxy);
        }
    }

    @Override
    public void removeJavascriptInterface(Object object, String name) {
        // Null or empty names are ignored.
        if(TextUtils.isEmpty(name)){
            return;
        }
        // The name's map entry is removed whatever it held, but the view only unregisters the name
        // when the stored object is the same instance, compared with ==, as the one passed.
        Object value = jsInterfaces.remove(name);
        if(value == object){
            if(null!=webView){
                webView.removeJavascriptInterface(name);
            }
        }
    }

    /**
     * Turns WebView callbacks into IWebViewClient calls, passing the IWebView wrapper instead of
     * the raw WebView.
     */
    public static class WebViewClientProxy extends WebViewClient{
        public final IWebViewClient client;
        public final IWebView webView;

        public WebViewClientProxy(IWebViewClient client, IWebView webView) {
            this.client = client;
            this.webView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client.onPageFinished(webView,url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client.onPageStarted(webView,url,favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load of that resource without asking the client.
            handler.cancel();
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The base WebViewClient forwards this request-based form to the URL-string overload
            // below, so interception is decided there on all API levels.
            return super.shouldInterceptRequest(view, request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // This likewise falls through to the String overload, so
            // client.shouldOverrideUrlLoading decides both forms.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            Logger.t("RealSystemWebView").e("SystemWebView", "shouldOverrideUrlLoading->url: " + url);
            // If the client returns null, the call falls back to super, which returns null and
            // lets the WebView load the URL itself.
            WebResourceResponseProxy responseProxy = client.shouldInterceptRequest(webView,url);
            WebResourceResponse response = toResponse(responseProxy);
            if(null == response){
                return super.shouldInterceptRequest(view, url);
            }
            return response;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // True tells the WebView that the client handled the URL and the view should not load
            // it.
            return client.shouldOverrideUrlLoading(webView, url);
        }

        /**
         * Copies the MIME type, encoding, stream and headers; the proxy's statusCode and
         * reasonPhrase are not carried over, and a null proxy gives null.
         */
        public final WebResourceResponse toResponse(WebResourceResponseProxy proxy){
            WebResourceResponse response = null;
            if(null != proxy){
                response = new WebResourceResponse(proxy.getMimeType(),proxy.getEncoding(),proxy.getData());
                response.setResponseHeaders(proxy.getResponseHeaders());
            }
            return response;
        }
    }

    /**
     * Forwards chrome callbacks to the IWebChromeClient with the IWebView wrapper, wrapping the
     * JsResult and the file-chooser callback and params in the proxies below, so the client works
     * with the wrapper interfaces.
     */
    public static class WebChromeClientProxy extends WebChromeClient{
        public final IWebChromeClient client;
        public final IWebView webView;

        public WebChromeClientProxy(IWebChromeClient client, IWebView webView) {
            this.client = client;
            this.webView = webView;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return client.onCreateWindow(webView,isDialog,isUserGesture,resultMsg);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // When the client returns true, it must call confirm or cancel on the JsResultProxy,
            // since that answers the page's waiting dialog.
            return client.onJsAlert(webView,url,message,new JsResultProxy(result));
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return client.onJsConfirm(webView,url,message,new JsResultProxy(result));
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            client.onProgressChanged(webView,newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            client.onReceivedTitle(webView,title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The parameter named webView shadows the field, so this.webView is needed to pass the
            // wrapper.
            return client.onShowFileChooser(this.webView,new ValueCallbackProxy(filePathCallback),new FileChooserParamsProxy(fileChooserParams));
        }

        /**
         * Static accessor used by getWebChromeClient.
         */
        public static IWebChromeClient getClient(WebChromeClientProxy proxy){
            return proxy.client;
        }
    }

    /**
     * Lets the client deliver the chosen file URIs back to the WebView, where passing null cancels
     * the chooser; getValue exposes the raw ValueCallback.
     */
    public static class ValueCallbackProxy implements IValueCallback<Uri[]> {
        public ValueCallback<Uri[]> callback;

        public ValueCallbackProxy(ValueCallback<Uri[]> callback) {
            this.callback = callback;
        }

        @Override
        public void onReceiveValue(Uri[] value) {
            callback.onReceiveValue(value);
        }

        @Override
        public ValueCallback<Uri[]> getValue() {
            return callback;
        }
    }

    public static class JsResultProxy implements IJsResult{
        public final JsResult result;

        public JsResultProxy(JsResult result) {
            this.result = result;
        }

        @Override
        public void confirm() {
            result.confirm();
        }

        @Override
        public void cancel() {
            result.cancel();
        }
    }

    /**
     * Forwards each query to the platform FileChooserParams; getExtra hands back the wrapped
     * object itself.
     */
    public static class FileChooserParamsProxy implements IFileChooserParams{
        public FileChooserParams params;

        public FileChooserParamsProxy(FileChooserParams params) {
            this.params = params;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Nullable
        @Override
        public Intent getIntent() {
            // createIntent builds an intent that starts a file picker for this request.
            return params.createIntent();
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Nullable
        @Override
        public String[] getAcceptTypes() {
            return params.getAcceptTypes();
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Nullable
        @Override
        public String getFilenameHint() {
            return params.getFilenameHint();
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean isCaptureEnabled() {
            return params.isCaptureEnabled();
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public int getMode() {
            // The mode is the platform's open, open-multiple or save constant, passed through
            // unchanged.
            return params.getMode();
        }

        @Override
        public FileChooserParams getExtra() {
            return params;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Nullable
        @Override
        public CharSequence getTitle() {
            return params.getTitle();
        }
    }

    /**
     * Forwards each download start unchanged to the IDownloadListener given to
     * setDownloadListener.
     */
    public static class DownloadListenerProxy implements DownloadListener {
        public IDownloadListener listener;

        public DownloadListenerProxy(IDownloadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            listener.onDownloadStart(url,userAgent,contentDisposition,mimetype,contentLength);
        }
    }

    /**
     * Null-safe delivery used by evaluateJavascript; the raw IValueCallback type accepts any
     * value.
     */
    public static void sendValue(IValueCallback callback, String value){
        if(null != callback){
            callback.onReceiveValue(value);
        }
    }
}
