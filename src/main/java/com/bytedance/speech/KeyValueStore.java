/*
 * Store of strings and StoredObject values under string keys, with contains, remove and clear; the
 * namespace can be set to null, both getters may return null, and both put methods return a long.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyValueStore {
    boolean contains(@NotNull String k);

    @Nullable
    StoredObject getObject(@NotNull String k);

    @Nullable
    String getString(@NotNull String k);

    long putObject(@NotNull String k, @NotNull StoredObject object);

    long putString(@NotNull String k, @NotNull String v);

    boolean remove(@NotNull String k);

    void setNamespace(@Nullable String namespace);

    public void clear();
}
