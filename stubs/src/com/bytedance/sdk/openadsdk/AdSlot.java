// Stand-in for the Pangle/GroMore SDK (com.pangle.cn mediation-sdk, not served on Maven Central): only the
// members the project calls; no ad network is reached.
package com.bytedance.sdk.openadsdk;

import org.json.JSONObject;

public class AdSlot {
    private final String codeId;

    public AdSlot(String codeId) { this.codeId = codeId; }

    public String getCodeId() { return codeId; }

    public JSONObject toJsonObj() {
        JSONObject json = new JSONObject();
        try { json.put("code_id", codeId); } catch (Exception ignored) { }
        return json;
    }
}
