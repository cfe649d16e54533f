// Stand-in for MobMixedMedia, the mixed-type (reward video or interstitial) ad wrapper of the
// in-house ad mediation SDK (com.youth.mob core, missing). The stand-in always serves a reward
// video: a load succeeds, and show(activity) "plays" it at once, reporting the show, the reward
// (verified) and the close in that order on the main thread.
package com.youth.mob.media.type.mixed

import android.app.Activity
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.standin.MobStandInMedia

class MobMixedMedia(positionId: String) : MobStandInMedia(positionId, "RewardVideo") {

    fun loadMixedMedia(activity: Activity?, slotRequestParams: SlotRequestParams?) {
        load(activity, slotRequestParams)
    }

    fun show(activity: Activity?) {
        if (!mediaValidity || shown) return
        main.post {
            dispatchShow()
            dispatchReward(true)
            dispatchClose()
        }
    }
}
