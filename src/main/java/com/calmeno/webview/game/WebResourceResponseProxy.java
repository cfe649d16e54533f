/*
 * Holds a response that an IWebViewClient can return from shouldInterceptRequest; SystemWebView's
 * toResponse copies its MIME type, encoding, stream and headers into a platform
 * WebResourceResponse. The headers stay null unless setResponseHeaders is called.
 */
package com.calmeno.webview.game;

import java.io.InputStream;
import java.util.Map;

public class WebResourceResponseProxy {
    public String mimeType;
    public String encoding;
    public InputStream data;
    public Map<String, String> responseHeaders;
    /**
     * This field has no getter here, and toResponse does not copy it.
     */
    public int statusCode;
    public String reasonPhrase;
    public WebResourceResponseProxy(String mimeType, String encoding,InputStream data){
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }

    public InputStream getData() {
        return data;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}
