/*
 * Two int mode constants, primary 1 and secondary 2, plus a singleton instance.
 */
package com.bytedance.speech;

public final class SpeechConstants {

    public static final SpeechConstants INSTANCE = new SpeechConstants();

    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;
}
