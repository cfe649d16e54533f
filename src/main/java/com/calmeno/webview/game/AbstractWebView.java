/*
 * Base class for IWebView implementations. It keeps the context, the scroll and touch callback
 * lists and an enabled flag. Loading, bridge handler calls and client delegation all go to one
 * InternalWebViewClient built around this view. setWebViewClient only installs a delegate inside
 * that client, so bridge URLs are handled before the delegate sees them.
 */
package com.calmeno.webview.game;

import android.content.Context;
import android.text.TextUtils;

import com.calmeno.webview.jsbridge.BridgeHandler;
import com.calmeno.webview.jsbridge.CallBackFunction;
import com.calmeno.webview.jsbridge.OnScrollChangedCallback;
import com.calmeno.webview.jsbridge.OnTouchEventCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractWebView implements IWebView {
    public final Context context;
    /**
     * Each call to setOnScrollChangedCallback appends to this list, so repeated or duplicate
     * registrations all stay; addOnTouchEventCallback works the same way for touchCallbacks.
     */
    public ArrayList<OnScrollChangedCallback> scrollCallbacks = new ArrayList<>();
    public InternalWebViewClient internalClient;
    public ArrayList<OnTouchEventCallback> touchCallbacks = new ArrayList<>();
    public boolean enabled = true;

    public AbstractWebView(Context context) {
        this.context = context;
        internalClient = new InternalWebViewClient(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String loadFormattedUrl(String string) {
        String formattedUrl = normalizeUrl(string);
        try {
            if (decodeUrl(formattedUrl).contains("source=wx_pay")) {
                Map<String, String> header = new HashMap<>();
                header.put("Referer", "https://www.portal.example");
                loadUrl(formattedUrl, header);
            } else {
                loadUrl(formattedUrl);
            }
        } catch (Exception e) {
            // Any exception while decoding or loading with headers falls back to a plain load of
            // the same URL.
            e.printStackTrace();
            loadUrl(formattedUrl);
        }
        return formattedUrl;
    }

    @Override
    public void addOnTouchEventCallback(OnTouchEventCallback callback) {
        touchCallbacks.add(callback);
    }

    private String decodeUrl(String url) {
        return decodeWithCharset(url, "UTF-8");
    }

    /**
     * Returns an empty string for null or empty input. Before decoding, a percent sign not
     * followed by two hex digits becomes %25 and a plus becomes %2B. This way URLDecoder neither
     * rejects stray percent signs nor turns plus into a space: a%zz+b is rewritten to a%25zz%2Bb
     * and decodes back to a%zz+b.
     */
    private String decodeWithCharset(String input, String charset) {
        if (input != null && input.length() != 0) {
            try {
                return URLDecoder.decode(input.replaceAll("%(?![0-9a-fA-F]{2})", "%25").replaceAll("\\+", "%2B"), charset);
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        } else {
            return "";
        }
    }

    @Override
    public String normalizeUrl(String url) {
        if (!TextUtils.isEmpty(url)) {

        }
        return url;
    }


    @Override
    public void loadUrl(String url) {
        internalClient.loadUrl(url);
    }

    @Override
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        internalClient.callHandler(handlerName, data, callBack);
    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
        internalClient.registerHandler(handlerName, handler);
    }

    @Override
    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        scrollCallbacks.add(callback);
    }

    @Override
    public void setWebViewClient(IWebViewClient client) {
        internalClient.setDelegateClient(client);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        internalClient.loadUrl(url, additionalHttpHeaders);
    }
}
