// Stand-in for YLHListFlowMedia, the YLH (Tencent GDT) feed ad of the in-house ad mediation SDK
// (com.youth.mob core, missing): a feed ad that carries a browse task. The stand-in never serves
// one (the YLH SDK is not here); the type exists for the callers' checks, with its task members.
package com.youth.media.youLiangHui

import com.youth.mob.basic.task.MobListFlowTask
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class YLHListFlowMedia(positionId: String) : MobListFlowMedia(positionId) {
    private val task = MobListFlowTask()

    fun getListFlowTask(): MobListFlowTask? = task

    fun obtainTask(): MobListFlowTask? = task

    override fun dispatchClick() {
        task.start()
        super.dispatchClick()
    }
}
