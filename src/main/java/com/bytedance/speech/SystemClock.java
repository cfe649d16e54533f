/*
 * Clock backed by System: wall time comes from currentTimeMillis and monotonic time from nanoTime,
 * whose origin is arbitrary, so only differences between monotonic readings carry meaning.
 */
package com.bytedance.speech;

import java.util.concurrent.TimeUnit;

public final class SystemClock implements Clock {

    public static final SystemClock INSTANCE = new SystemClock();

    @Override
    public long wallTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long monotonicMillis() {
        // Conversion truncates, so 1,999,999 ns gives 1 ms.
        return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
    }

    @Override
    public long monotonicNanos() {
        return System.nanoTime();
    }
}
