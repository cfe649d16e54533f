/*
 * Settings surface for an IWebView, reached through getSetting and mirroring WebSettings setters.
 * These cover caching, storage, JavaScript, file access, zoom, text encoding, user agent, mixed
 * content and text zoom. The user agent string and text zoom are the only values that can be read
 * back; everything else is set-only through this interface.
 */
package com.calmeno.webview.game;

public interface IWebSettings {

    void setAppCachePath(String appCachePath);

    void setAppCacheMaxSize(long appCacheMaxSize);

    void setAppCacheEnabled(boolean flag);

    void setDatabaseEnabled(boolean flag);

    void setDomStorageEnabled(boolean flag);

    void setGeolocationDatabasePath(String geolocationDatabasePath);

    void setCacheMode(int mode);

    void setJavaScriptCanOpenWindowsAutomatically(boolean flag);

    void setLoadWithOverviewMode(boolean mode);

    void setJavaScriptEnabled(boolean flag);

    void setUseWideViewPort(boolean use);

    void setAllowUniversalAccessFromFileURLs(boolean flag);

    void setAllowFileAccessFromFileURLs(boolean flag);

    void setMediaPlaybackRequiresUserGesture(boolean require);

    void setBuiltInZoomControls(boolean enabled);

    void setSupportZoom(boolean support);

    void setDefaultTextEncodingName(String encoding);

    void setUserAgentString(String ua);

    String getUserAgentString();

    void setMixedContentMode(int mode);

    void setAllowFileAccess(boolean enabled);

    void setTextZoom(int linkZoomSize);

    int getTextZoom();

    void setSavePassword(boolean savePassword);
}
