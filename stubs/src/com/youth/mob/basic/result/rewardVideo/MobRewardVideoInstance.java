// Stand-in for MobRewardVideoInstance of the in-house ad mediation SDK (com.youth.mob core,
// missing). The load succeeds at once; show(activity) "plays" the video at once: it reports the
// show, the reward (verified) and the close, in that order, on the main thread.
package com.youth.mob.basic.result.rewardVideo;

import android.app.Activity;

import com.youth.mob.basic.bean.params.SlotRequestParams;
import com.youth.mob.basic.standin.MobStandInInstance;

public class MobRewardVideoInstance extends MobStandInInstance {

    public MobRewardVideoInstance(String positionId) {
        super(positionId, "RewardVideo");
    }

    public void loadRewardVideoMedia(Activity activity, SlotRequestParams slotRequestParams) {
        startLoad();
    }

    public void show(Activity activity) {
        if (!isReady() || shown) return;
        shown = true;
        MAIN.post(() -> {
            dispatchShow();
            dispatchReward(true);
            dispatchClose();
        });
    }
}
