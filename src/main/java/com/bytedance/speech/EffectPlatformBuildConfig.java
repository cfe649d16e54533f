/*
 * Compile-time constants for a release, non-debug library build; SDK_VERSION equals the string
 * AppEnv.getVersion returns, so update both together, and recompile callers, since these constants
 * are inlined.
 */
package com.bytedance.speech;

public final class EffectPlatformBuildConfig {

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.ss.ugc.effectplatform";
    @Deprecated
    public static final String LIBRARY_PACKAGE_NAME_DEPRECATED = "com.ss.ugc.effectplatform";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final String SDK_VERSION = "760.0.0.229-ailab";
}
