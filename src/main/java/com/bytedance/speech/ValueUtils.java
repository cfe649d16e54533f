/*
 * identity returns its argument unchanged, and isPresent returns true for any argument, null
 * included.
 */
package com.bytedance.speech;

public final class ValueUtils {
    public static final <T> T identity(T value) {
        return value;
    }

    public static final <T> boolean isPresent(T value) {
        return true;
    }
}
