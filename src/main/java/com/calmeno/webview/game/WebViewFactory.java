/*
 * Creates a SystemWebView or an X5WebView on the Context given at construction, a new instance per
 * call; the two int constants name these kinds.
 */
package com.calmeno.webview.game;

import android.content.Context;

public class WebViewFactory {
    public static final int SYSTEM_TYPE = 1;
    public static final int X5_TYPE = 2;
    public final Context context;

    public WebViewFactory(Context context) {
        this.context = context;
    }

    public SystemWebView createSystemWebView(){
        return new SystemWebView(context);
    }

    public X5WebView createX5WebView(){
        return new X5WebView(context);
    }
}
