/*
 * Singleton that reports a fixed SDK version string and ANDROID as the platform; the version
 * equals EffectPlatformBuildConfig.SDK_VERSION, so change both together.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppEnv {

    public static final AppEnv INSTANCE = new AppEnv();

    @Nullable
    public final String getVersion() {
        return "760.0.0.229-ailab";
    }

    @NotNull
    public final Platform getPlatform() {
        return Platform.ANDROID;
    }
}
