/*
 * A single start method for anything that can be started.
 */
package com.bytedance.speech;

public interface Startable {
    public abstract void start();
}
