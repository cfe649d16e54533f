/*
 * Supplies app, device and SDK details: host info, app name and OS version are non-null, while
 * channel, device id, device type, region, SDK version and app version may be null; the version
 * code is a plain int.
 */
package com.bytedance.speech;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SdkInfoProvider {
    @Nullable
    String getChannel();

    @Nullable
    String getDeviceId();

    @Nullable
    String getDeviceType();

    @NotNull
    HostInfo getHostInfo();

    @Nullable
    String getRegion();

    @Nullable
    String getSdkVersion();

    @NotNull
    String getAppName();

    @Nullable
    String getAppVersion();

    @NotNull
    String getOsVersion();

    int getAppVersionCode();
}
