/*
 * Checked exception that carries an int status code beside its message; the constructor sets the
 * code, which stays mutable through a public field and a setter.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.Nullable;

public final class StatusException extends Exception {
    public StatusException(int statusCode, @Nullable String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setStatusCode(int i) {
        this.statusCode = i;
    }

    public int statusCode;
}
