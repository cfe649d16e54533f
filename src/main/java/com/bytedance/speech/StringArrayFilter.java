/*
 * Maps a string array, possibly null, to another array that may be null.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.Nullable;

public interface StringArrayFilter {
    @Nullable
    String[] filter(@Nullable String[] strArr);
}
