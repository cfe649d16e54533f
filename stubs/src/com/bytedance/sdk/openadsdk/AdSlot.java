// Stand-in for the Pangle/GroMore SDK (com.pangle.cn mediation-sdk, not served on Maven Central): only the
// members the project calls; no ad network is reached.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
}
