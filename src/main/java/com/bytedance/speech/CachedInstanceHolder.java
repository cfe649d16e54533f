/*
 * Holds one InstanceImpl, created when the class loads and shared through getInstance; init does
 * nothing.
 */
package com.bytedance.speech;

public final class CachedInstanceHolder {
    public static final InstanceImpl INSTANCE = new InstanceImpl();

    public static final InstanceImpl getInstance() {
        return INSTANCE;
    }

    public static void init() {
    }
}
