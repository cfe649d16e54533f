/*
 * Target platforms; AppEnv always reports ANDROID.
 */
package com.bytedance.speech;

public enum Platform {
    ANDROID,
    IOS,
    PC
}
