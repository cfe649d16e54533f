/*
 * Holds the name effect_platform as a compile-time constant string.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;

public final class EffectPlatformConstants {

    @NotNull
    public static final String NAME = "effect_platform";
}
