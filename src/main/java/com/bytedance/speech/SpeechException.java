/*
 * Checked exception built either from a message or by wrapping another exception as its cause.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.Nullable;

public final class SpeechException extends Exception {
    public SpeechException(@Nullable String message) {
        super(message);
    }

    public SpeechException(@Nullable Exception exception) {
        super(exception);
    }
}
