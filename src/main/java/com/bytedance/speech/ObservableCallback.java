/*
 * ResultCallback that also receives start and end notifications.
 */
package com.bytedance.speech;

public interface ObservableCallback<T> extends ResultCallback<T> {
    void onEnd();

    void onStart();
}
