/*
 * Holds one InstanceImpl, created when the class loads and shared through getInstance; reset does
 * nothing.
 */
package com.bytedance.speech;

public final class SharedInstanceHolder {
    public static final InstanceImpl INSTANCE = new InstanceImpl();

    public static final InstanceImpl getInstance() {
        return INSTANCE;
    }

    public static void reset() {
    }
}
