/*
 * Checked exception type whose constructor takes a message that may be null.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.Nullable;

public final class DecodeException extends Exception {
    public DecodeException(@Nullable String message) {
    }
}
