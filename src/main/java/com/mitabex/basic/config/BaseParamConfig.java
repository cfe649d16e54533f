/*
 * Holds the common request parameters as public static fields. Startup code writes them, and any
 * code can read them, either directly or through the static getters. Only textScale is private, so
 * it changes solely through setTextScale.
 */
package com.mitabex.basic.config;

/**
 * 公共请求参数（版本、渠道、包名、设备 udid、城市与经纬度），由应用启动时写入。
 * Plain static fields with Java getters: callers read them both ways.
 */
public final class BaseParamConfig {

    public static String version = "1";
    public static String versionName = "1.0.0";
    /**
     * These strings stay empty until startup assigns them, so reading them earlier yields ""
     * rather than null.
     */
    public static String channelId = "";
    public static String packageName = "";
    public static String udid = "";
    public static String cityCode = "";
    public static String latitude = "";
    public static String longitude = "";
    /**
     * Starts at 1, meaning text is not scaled until setTextScale is called.
     */
    private static float textScale = 1f;

    private BaseParamConfig() {
    }

    public static String getVersion() { return version; }

    /**
     * Returns the same version field as getVersion; no separate version code is stored.
     */
    public static String getVersionCode() { return version; }

    public static String getVersionName() { return versionName; }

    public static String getChannelId() { return channelId; }

    public static String getPackageName() { return packageName; }

    public static String getUdid() { return udid; }

    public static float textScale() { return textScale; }

    public static void setTextScale(float scale) { textScale = scale; }
}
