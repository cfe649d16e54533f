// Stand-in for MobListFlowMedia, the feed ("list flow") ad wrapper of the in-house ad mediation
// SDK (com.youth.mob core, missing). A load succeeds with a template ad that shows the plain "广告"
// placeholder; see MobStandInMedia for the members. The platform ad behind it (changeMediaActuator)
// is a YLH feed ad carrying a browse task: a click on the ad starts the browse (see MobListFlowTask).
package com.youth.mob.media.type.listFlow

import android.app.Activity
import com.youth.media.youLiangHui.YLHListFlowMedia
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.standin.MobStandInMedia
import com.youth.mob.basic.task.MobListFlowTask

open class MobListFlowMedia(positionId: String, internal val browseTask: MobListFlowTask = MobListFlowTask()) :
    MobStandInMedia(positionId, "ListFlow") {

    private val actuator: MobListFlowMedia by lazy { this as? YLHListFlowMedia ?: YLHListFlowMedia(positionId, browseTask) }

    override fun changeMediaActuator(): Any? = actuator

    override fun dispatchClick() {
        browseTask.start(hostActivity)
        super.dispatchClick()
    }

    fun loadListFlowMedia(activity: Activity?, slotRequestParams: SlotRequestParams?) {
        load(activity, slotRequestParams)
    }
}
