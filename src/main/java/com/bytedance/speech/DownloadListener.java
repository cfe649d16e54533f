/*
 * Download observer with start, progress given as an int with downloaded size, and events.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public interface DownloadListener {
    void onStart();

    void onProgress(int progress, long downloadedSize);

    void onEvent(@NotNull Event event);
}
