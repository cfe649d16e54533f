// Stand-in for the Pangle/GroMore SDK (com.pangle.cn mediation-sdk, not served on Maven Central): only the
// members the project calls; no ad network is reached.
// A custom network's init class, created by the SDK by name; the stand-in SDK creates none.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localExtra);

    public abstract String getNetworkSdkVersion();

    public final void callInitSuccess() { }
}
