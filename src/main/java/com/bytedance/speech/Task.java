/*
 * Named unit of work that can be run or cancelled.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public interface Task {
    void cancel();

    @NotNull
    String getName();

    void run();
}
