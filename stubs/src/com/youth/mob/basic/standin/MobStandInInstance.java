// Stand-in base for the Mob*Instance classes of the in-house ad mediation SDK (com.youth.mob core,
// missing; no ad network is reached here). A load always succeeds a moment later on the main
// thread, with a fixed price; the ad it "loads" is a plain placeholder view (see MobStandInView).
// Listener members as the com.youth wrappers call them (Kotlin lambdas).
package com.youth.mob.basic.standin;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class MobStandInInstance {
    /** The price every stand-in ad reports (in cents, as eCPM). */
    public static final int STAND_IN_ECPM = 100;
    /** Delay of the simulated network answer. */
    public static final long LOAD_DELAY_MS = 50L;
    public static final String PLATFORM = "StandIn";

    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String positionId;
    private final String instanceId = UUID.randomUUID().toString();
    private final String mediaId = UUID.randomUUID().toString();
    protected final String mediaType;

    protected boolean loaded = false;
    protected boolean shown = false;
    protected boolean destroyed = false;
    protected boolean rewardVerify = false;

    protected Function2<? super Integer, ? super String, Unit> requestFailedListener;
    protected Function0<Unit> requestSuccessListener;
    protected Function0<Unit> showListener;
    protected Function0<Unit> clickListener;
    protected Function0<Unit> closeListener;
    protected Function1<? super Boolean, Unit> rewardListener;
    protected Function1<? super HashMap<String, Object>, Unit> statusListener;
    protected Function1<? super Map<String, Object>, Unit> extraListener;

    protected MobStandInInstance(String positionId, String mediaType) {
        this.positionId = positionId == null ? "" : positionId;
        this.mediaType = mediaType;
    }

    public void setRequestFailedListener(Function2<? super Integer, ? super String, Unit> listener) { requestFailedListener = listener; }
    public void setRequestSuccessListener(Function0<Unit> listener) { requestSuccessListener = listener; }
    public void setMediaShowListener(Function0<Unit> listener) { showListener = listener; }
    public void setMediaClickListener(Function0<Unit> listener) { clickListener = listener; }
    public void setMediaCloseListener(Function0<Unit> listener) { closeListener = listener; }
    public void setMediaRewardListener(Function1<? super Boolean, Unit> listener) { rewardListener = listener; }
    public void setMediaStatusListener(Function1<? super HashMap<String, Object>, Unit> listener) { statusListener = listener; }
    public void setMediaExtraListener(Function1<? super Map<String, Object>, Unit> listener) { extraListener = listener; }

    public String getPositionId() { return positionId; }
    public String getInstanceId() { return instanceId; }
    public String getMediaId() { return mediaId; }
    public String getPlatform() { return PLATFORM; }
    public int getECPM() { return loaded ? STAND_IN_ECPM : 0; }
    public boolean isReady() { return loaded && !destroyed; }
    public boolean checkMediaValidity() { return isReady(); }
    public boolean getRewardVerify() { return rewardVerify; }

    public Map<String, String> getMediaParams() {
        Map<String, String> params = new HashMap<>();
        params.put("position_id", positionId);
        params.put("media_type", mediaType);
        params.put("slot_platform", PLATFORM);
        params.put("slot_price", String.valueOf(getECPM()));
        return params;
    }

    public Map<String, Object> getMediaExtraParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("position_id", positionId);
        params.put("media_type", mediaType);
        params.put("media_platform", PLATFORM);
        params.put("stand_in", true);
        return params;
    }

    /** Answers the load a moment later on the main thread: success, unless destroyed meanwhile. */
    protected void startLoad() {
        MAIN.postDelayed(() -> {
            if (destroyed) {
                if (requestFailedListener != null) requestFailedListener.invoke(-2, "广告已销毁");
                return;
            }
            loaded = true;
            dispatchStatus("request_success");
            if (requestSuccessListener != null) requestSuccessListener.invoke();
        }, LOAD_DELAY_MS);
    }

    protected void dispatchShow() {
        shown = true;
        dispatchStatus("show");
        if (showListener != null) showListener.invoke();
    }

    protected void dispatchClick() {
        dispatchStatus("click");
        if (clickListener != null) clickListener.invoke();
    }

    protected void dispatchReward(boolean verify) {
        rewardVerify = verify;
        dispatchStatus("reward");
        if (rewardListener != null) rewardListener.invoke(verify);
    }

    protected void dispatchClose() {
        dispatchStatus("close");
        if (closeListener != null) closeListener.invoke();
    }

    protected void dispatchStatus(String status) {
        if (statusListener == null) return;
        HashMap<String, Object> params = new HashMap<>(getMediaExtraParams());
        params.put("status", status);
        statusListener.invoke(params);
    }

    public void release() {
        showListener = null;
        clickListener = null;
        closeListener = null;
        rewardListener = null;
        statusListener = null;
        extraListener = null;
    }

    public void destroy() {
        destroyed = true;
        release();
    }
}
