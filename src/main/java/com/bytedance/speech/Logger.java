/*
 * Logging sink with plain, debug and error-with-throwable calls, plus a debug flag that can be
 * read and set at runtime.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public interface Logger {
    boolean isDebug();

    void log(@NotNull String tag, @NotNull String msg);

    void logDebug(@NotNull String tag, @NotNull String msg);

    void logError(@NotNull String tag, @NotNull String msg, @NotNull Throwable throwable);

    void setDebug(boolean debug);
}
