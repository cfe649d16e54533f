/*
 * Resolves a typed service from a name and a class, and serializes any model to a string that may
 * be null.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JsonConverter {

    <T> T getService(@NotNull String service, @NotNull Class<T> clzz);

    @Nullable
    <T> String serialize(T model);
}
