/*
 * Executor that can also be shut down; what shutdown does is left to each implementation.
 */
package com.bytedance.speech;

import java.util.concurrent.Executor;

public interface ControllableExecutor extends Executor {
    void shutdown();
}
