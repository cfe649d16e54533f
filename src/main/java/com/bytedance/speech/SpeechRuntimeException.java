/*
 * Built from a message or a wrapped exception; as it extends Exception, it must be caught or
 * declared, as Transformer.transform does.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.Nullable;

public final class SpeechRuntimeException extends Exception {
    public SpeechRuntimeException(@Nullable String message) {
        super(message);
    }

    public SpeechRuntimeException(@Nullable Exception exception) {
        super(exception);
    }
}
