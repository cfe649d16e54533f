// Stand-in for the Pangle/GroMore SDK (com.pangle.cn mediation-sdk, not served on Maven Central): only the
// members the project calls; no ad network is reached.
// A custom network's reward video, created by the SDK by name; the stand-in SDK creates none, and
// the call* reports go nowhere.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

public abstract class MediationCustomRewardVideoLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) { }

    public void onDestroy() { }

    public void onPause() { }

    public void onResume() { }

    /** 0 normal, 1 client bidding, 2 server bidding. */
    public int getBiddingType() { return 0; }

    public final void callLoadSuccess() { }

    public final void callLoadSuccess(double price) { }

    public final void callLoadSuccess(double price, Map<String, Object> extra) { }

    public final void callLoadFail(int code, String message) { }

    public final void callAdVideoCache() { }

    public final void callRewardVideoAdShow() { }

    public final void callRewardVideoAdClick() { }

    public final void callRewardVideoAdClosed() { }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) { }
}
