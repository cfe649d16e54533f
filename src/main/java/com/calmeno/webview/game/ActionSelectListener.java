/*
 * Listener given to IWebView.setActionSelectListener2, receiving an action with its type.
 */
package com.calmeno.webview.game;

public interface ActionSelectListener {
    void onActionSelected(String action, String type);
}
