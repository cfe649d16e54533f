/*
 * Lets alert and confirm handlers answer a JavaScript dialog by confirming or cancelling.
 */
package com.calmeno.webview.game;

public interface IJsResult {
    void confirm();

    void cancel();
}
