/*
 * Checked exception that carries only a message, which may be null.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.Nullable;

public final class ConfigException extends Exception {
    public ConfigException(@Nullable String message) {
        super(message);
    }
}
