/*
 * Callback with onFinish, taking a nullable result and a status, and onResult.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultCallback<T> {
    void onFinish(@Nullable T result, @NotNull Status status);

    void onResult(T result);
}
