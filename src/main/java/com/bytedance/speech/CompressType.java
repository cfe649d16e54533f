/*
 * Two compression kinds; fromOrdinal returns the constant with that ordinal, so 1 gives ZIP, while
 * any other value, such as 5 or -1, falls back to ORIGIN.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.Nullable;

public enum CompressType {
    ORIGIN,
    ZIP;

    /**
     * As an instance method, it must be called on some constant, and its result does not depend on
     * that constant.
     */
    @Nullable
    public CompressType fromOrdinal(int value) {
        for (CompressType compressType : values()) {
            if (compressType.ordinal() == value) {
                return compressType;
            }
        }
        return ORIGIN;
    }
}
