/*
 * Compile-time constants for a release, non-debug library build; these static final values are
 * inlined into callers, so changing one needs those callers recompiled.
 */
package com.bytedance.speech;

public final class ModelBuildConfig {

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.ss.ugc.effectplatform.model";
    @Deprecated
    public static final String LIBRARY_PACKAGE_NAME_DEPRECATED = "com.ss.ugc.effectplatform.model";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
