/*
 * Conversion factors between seconds, millis, micros and nanos, each a power of a thousand; for
 * example 3 s times NANOS_PER_SECOND gives 3,000,000,000 ns, which needs a long.
 */
package com.bytedance.speech;

public final class TimeUnits {
    public static final long MILLIS_PER_SECOND = 1000L;
    public static final long MICROS_PER_SECOND = 1000000L;
    public static final long NANOS_PER_SECOND = 1000000000L;
    public static final long MICROS_PER_MILLI = 1000L;
    public static final long NANOS_PER_MILLI = 1000000L;
    public static final long NANOS_PER_MICRO = 1000L;
}
