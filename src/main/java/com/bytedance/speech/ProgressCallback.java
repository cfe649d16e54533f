/*
 * Progress observer: an int progress with downloaded size, then success or an exception.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public interface ProgressCallback {
    void onError(@NotNull Exception exc);

    void onProgress(int progress, long downloadedSize);

    void onSuccess();
}
