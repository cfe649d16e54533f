/*
 * Pull-style byte input: read fills b from off for up to len bytes, with isReady and close for
 * lifecycle.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public interface ByteSource {
    int read(@NotNull byte[] b, int off, int len);

    void close();

    boolean isReady();
}
