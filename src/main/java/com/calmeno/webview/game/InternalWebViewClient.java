package com.calmeno.webview.game;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.calmeno.webview.jsbridge.BridgeHandler;
import com.calmeno.webview.jsbridge.BridgeUtil;
import com.calmeno.webview.jsbridge.CallBackFunction;
import com.calmeno.webview.jsbridge.DefaultHandler;
import com.calmeno.webview.jsbridge.Message;
import com.calmeno.webview.jsbridge.OnDelayedBridgeHandler;
import com.calmeno.webview.jsbridge.WebViewJavascriptBridge;
import com.orhanobut.logger.Logger;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InternalWebViewClient implements IWebViewClient, WebViewJavascriptBridge {
    public static final String TAG = InternalWebViewClient.class.getSimpleName();
    /**
     * Pending replies, keyed by the id sent with an outgoing message or by the function name for
     * loadUrlWithCallback; each entry is removed once it has been called.
     */
    public Map<String, CallBackFunction> callbacks = new HashMap<>();
    /**
     * Registering a name again replaces the earlier handler.
     */
    public Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Non-null until the first onPageStarted, and enqueueMessage buffers into it while it is
     * non-null. After that it is null and messages go straight to the page.
     */
    public List<Message> startupMessages = new ArrayList<>();
    public BridgeHandler defaultHandler = new DefaultHandler();
    public long uniqueId = 0;

    public IWebView webView;
    public IWebViewClient delegateClient;

    public InternalWebViewClient(IWebView view) {
        webView = view;
    }

    @Override
    public void loadUrl(String url) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(IWebView view, String url) {
        Logger.t("InternalWebViewClient").d(TAG, "shouldOverrideUrlLoading-> url: " + url);
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (url.startsWith("wkd://return/")) { // 如果是返回数据
            handleReturnData(url);
            return true;
        } else if (url.startsWith("wkd://")) {
            try {
                requestMessageQueue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        if (delegateClient != null) {
            return delegateClient.shouldOverrideUrlLoading(view, url);
        }
        return false;
    }

    @Override
    public void onPageStarted(IWebView view, String url, Bitmap favicon) {
        Logger.t("InternalWebViewClient").d(TAG, "onPageStarted-> url: " + url);
        // Flushes buffered messages in the order they were queued, then nulls the list so later
        // page starts skip this step.
        if (startupMessages != null) {
            for (Message m : startupMessages) {
                sendMessageToJs(m);
            }
            startupMessages = null;
        }

        if (delegateClient != null) {
            delegateClient.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(IWebView view, String url) {
        Logger.t("InternalWebViewClient").d(TAG, "onPageFinished-> url: " + url);
        if (delegateClient != null) {
            delegateClient.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(IWebView view, int errorCode, String description, String failingUrl) {
        if (delegateClient != null) {
            delegateClient.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public WebResourceResponseProxy shouldInterceptRequest(IWebView view, String url) {
        if (delegateClient != null) {
            return delegateClient.shouldInterceptRequest(view, url);
        } else {
            return null;
        }
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    private void doSend(String handlerName, String data, CallBackFunction responseCallback) {
        Message m = new Message();
        if (!TextUtils.isEmpty(data)) {
            m.setData(data);
        }
        if (responseCallback != null) {
            // Ids look like JAVA_CB_3_1520 for the third callback at thread time 1520 ms; the
            // counter keeps ids distinct when the timestamp repeats. The page returns the id as
            // responseId.
            uniqueId++;

            long timestamp = SystemClock.currentThreadTimeMillis();
            String callbackStr = String.format("JAVA_CB_%s", uniqueId + "_" + timestamp);
            callbacks.put(callbackStr, responseCallback);
            m.setCallbackId(callbackStr);
        }
        if (!TextUtils.isEmpty(handlerName)) {
            m.setHandlerName(handlerName);
        }
        enqueueMessage(m);
    }

    @Override
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
        Logger.t("InternalWebViewClient").d(TAG, "registerHandler-> handlerName: " + handlerName);
        // A null handler is ignored, so any handler already registered under that name stays.
        if (handler != null) {
            handlers.put(handlerName, new OnDelayedBridgeHandler(handler));
        }
    }


    private void enqueueMessage(Message m) {
        if (startupMessages != null) {
            startupMessages.add(m);
        } else {
            sendMessageToJs(m);
        }
    }


    public static void ignoreResponse(String data) {

    }


    private void sendMessageToJs(Message m) {
        String messageJson = m.toJson();
        // The JSON is embedded in a single-quoted JavaScript string. Single quotes and unescaped
        // double quotes each get a backslash, and a backslash not followed by u, t, r or n becomes
        // three. For example, JSON \" becomes \\\", which the JavaScript literal reads back as \".
        String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');",
                messageJson.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2").replaceAll("(?<=[^\\\\])(\")", "\\\\\"").replaceAll("'", "\\\\'"));
        // WebView calls belong on the main thread, so calls from other threads are posted to the
        // main looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            webView.loadUrl(javascriptCommand);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> webView.loadUrl(javascriptCommand));
        }
    }


    private void requestMessageQueue() {
        // Nothing is fetched when this runs off the main thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrlWithCallback("javascript:WebViewJavascriptBridge._fetchQueue();", data -> handleMessageQueue(data));
        }
    }

    private void handleMessageQueue(String data) {
        // deserializeMessage

        List<Message> list = null;
        try {
            list = Message.parseList(data);
        } catch (Exception e) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Message m = list.get(i);
            // A responseId marks a reply to one of this client's own messages; a reply with no
            // stored callback is ignored.
            String responseId = m.getResponseId();
            // is response
            if (!TextUtils.isEmpty(responseId)) {
                CallBackFunction function = callbacks.get(responseId);
                String responseData = m.getResponseData();
                if (function != null) {
                    function.onCallBack(responseData);
                    callbacks.remove(responseId);
                }
            } else {
                // Otherwise it is a request: its reply goes back under the page's callbackId, or
                // is discarded through ignoreResponse when no id was given.
                CallBackFunction responseFunction = null;
                // if had callbackId
                final String callbackId = m.getCallbackId();
                if (!TextUtils.isEmpty(callbackId)) {
                    responseFunction = response -> sendCallbackResponse(callbackId, response);
                } else {
                    responseFunction = response -> ignoreResponse(response);
                }
                BridgeHandler handler;
                if (!TextUtils.isEmpty(m.getHandlerName())) {
                    // A name with no registered handler yields null, and the message is dropped.
                    handler = handlers.get(m.getHandlerName());
                } else {
                    handler = defaultHandler;
                }
                if (handler != null) {
                    // Exceptions are caught so the remaining messages in the list are still
                    // dispatched.
                    try {
                        handler.handle(m.getData(), responseFunction);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Replies go through enqueueMessage, so before the first page start they wait with the startup
     * messages.
     */
    public final void sendCallbackResponse(String id, String data) {
        Message m = new Message();
        m.setResponseId(id);
        m.setResponseData(data);
        enqueueMessage(m);
    }


    private void handleReturnData(String url) {
        // The callback is looked up by the function name taken from the return URL, run once with
        // that URL's data and then removed; unknown names are ignored.
        String functionName = BridgeUtil.getFunctionFromReturnUrl(url);
        CallBackFunction f = callbacks.get(functionName);
        String data = BridgeUtil.getDataFromReturnUrl(url);
        Log.e("lm", "handlerReturnData data-->" + data);
        if (f != null) {
            f.onCallBack(data);
            callbacks.remove(functionName);
        }
    }


    public void loadUrlWithCallback(String jsUrlStr, CallBackFunction callBack) {
        webView.loadUrl(jsUrlStr);
        // Stored under the name parseFunctionName derives from the script. handleReturnData finds
        // it only if getFunctionFromReturnUrl yields the same name from the page's return URL.
        callbacks.put(BridgeUtil.parseFunctionName(jsUrlStr), callBack);
    }

    public void setDelegateClient(IWebViewClient client) {
        delegateClient = client;
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
    }

    @Override
    public IWebSettings getSetting() {
        return null;
    }
}
