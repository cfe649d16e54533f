/*
 * Maps a nullable string to another string that may also be null.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.Nullable;

public interface StringTransformer {
    @Nullable
    String transform(@Nullable String str);
}
