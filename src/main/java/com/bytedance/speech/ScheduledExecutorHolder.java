/*
 * Holds a ScheduledExecutorService that can be replaced with setExecutor, read with get and shut
 * down.
 */
package com.bytedance.speech;

import java.util.concurrent.ScheduledExecutorService;

import org.jetbrains.annotations.NotNull;

public interface ScheduledExecutorHolder {
    void shutdown();

    void setExecutor(@NotNull ScheduledExecutorService executor);

    @NotNull
    public abstract ScheduledExecutorService get();
}
