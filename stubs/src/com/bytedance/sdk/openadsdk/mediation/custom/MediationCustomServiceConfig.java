// Stand-in for the Pangle/GroMore SDK (com.pangle.cn mediation-sdk, not served on Maven Central): only the
// members the project calls; no ad network is reached.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String adnNetworkSlotId;
    private final String adnNetworkName;

    public MediationCustomServiceConfig(String adnNetworkSlotId, String adnNetworkName) {
        this.adnNetworkSlotId = adnNetworkSlotId;
        this.adnNetworkName = adnNetworkName;
    }

    public String getADNNetworkSlotId() { return adnNetworkSlotId; }

    public String getADNNetworkName() { return adnNetworkName; }
}
