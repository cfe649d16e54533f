/*
 * Supplies a value of type V each time get is called.
 */
package com.bytedance.speech;

public interface ValueSupplier<V> {
    public V get();
}
