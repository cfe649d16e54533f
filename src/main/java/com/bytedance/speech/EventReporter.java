/*
 * Reports an event by name, with an int code and a map of extra values.
 */
package com.bytedance.speech;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface EventReporter {
    void report(@NotNull String event, int code, @NotNull Map<String, ? extends Object> extra);
}
