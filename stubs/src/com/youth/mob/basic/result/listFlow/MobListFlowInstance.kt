// Stand-in for MobListFlowInstance of the in-house ad mediation SDK (com.youth.mob core, missing),
// as DTMobRewardVideo uses it: a feed ad wrapped as a reward video. The load succeeds at once;
// show(activity) "plays" it at once: it reports the show, the reward (verified) and the close.
package com.youth.mob.basic.result.listFlow

import android.app.Activity
import com.youth.mob.basic.bean.bidding.BiddingFailedData
import com.youth.mob.basic.bean.bidding.BiddingSuccessData
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.standin.MobStandInInstance

class MobListFlowInstance(positionId: String) : MobStandInInstance(positionId, "ListFlow") {

    @get:JvmName("eCPMValue")
    val eCPM: Int get() = getECPM()

    fun setLoadFailedListener(listener: ((code: Int, message: String) -> Unit)?) = setRequestFailedListener(listener)

    fun setLoadSuccessListener(listener: (() -> Unit)?) = setRequestSuccessListener(listener)

    fun loadListFlowMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        startLoad()
    }

    fun show(activity: Activity) {
        if (!isReady() || shown) return
        shown = true
        MAIN.post {
            dispatchShow()
            dispatchReward(true)
            dispatchClose()
        }
    }

    /** The platform ad behind the instance; for the stand-in, the instance itself. */
    fun getMob(): MobListFlowInstance = this

    fun notifyBiddingSuccess(data: BiddingSuccessData) {
        MobMediaLogger.d("MobListFlowInstance", "竞价成功: $data")
    }

    fun notifyBiddingFailed(data: BiddingFailedData) {
        MobMediaLogger.d("MobListFlowInstance", "竞价失败: $data")
    }
}
