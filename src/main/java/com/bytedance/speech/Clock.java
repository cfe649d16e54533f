/*
 * Time source giving monotonic millis and nanos plus wall-clock millis, so that time can be
 * swapped.
 */
package com.bytedance.speech;

public interface Clock {
    long monotonicMillis();

    long monotonicNanos();

    long wallTimeMillis();
}
