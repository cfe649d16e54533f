// Stand-in for the Pangle/GroMore SDK (com.pangle.cn mediation-sdk, not served on Maven Central): only the
// members the project calls; no ad network is reached.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Map;

public interface TTFeedAd {
    interface AdInteractionListener {
        void onAdEvent(int code, Map<String, Object> extra);
    }

    void setAdInteractionListener(AdInteractionListener listener);

    MediationNativeManager getMediationManager();

    View getAdView();
}
