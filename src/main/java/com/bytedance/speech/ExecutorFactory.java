/*
 * Builds a new IO TaskExecutor on each call: a ThrottledExecutor around a TimedExecutor given one
 * minute as 60,000 ms and threads from a factory named IO.
 */
package com.bytedance.speech;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class ExecutorFactory {
    @NotNull
    public static final TaskExecutor createIoExecutor() {
        return new ThrottledExecutor(new TimedExecutor(TimeUnit.MINUTES.toMillis(1L), new NamedThreadFactory("IO")));
    }
}
