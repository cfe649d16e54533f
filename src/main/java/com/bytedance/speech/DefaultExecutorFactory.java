/*
 * Returns a new DirectExecutor on each call as the default TaskExecutor.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public final class DefaultExecutorFactory {
    @NotNull
    public static final TaskExecutor createDefaultExecutor() {
        return new DirectExecutor();
    }
}
