/*
 * Checked exception that pairs a message with an int error code; the code stays mutable through a
 * public field and a setter, so a catcher can change it before rethrowing.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.Nullable;

public class ErrorCodeException extends Exception {

    public int errorCode;

    public ErrorCodeException(int error, @Nullable String message) {
        super(message);
        errorCode = error;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final void setErrorCode(int i) {
        this.errorCode = i;
    }
}
