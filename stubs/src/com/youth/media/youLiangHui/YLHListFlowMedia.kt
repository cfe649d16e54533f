// Stand-in for YLHListFlowMedia, the YLH (Tencent GDT) feed ad of the in-house ad mediation SDK
// (com.youth.mob core, missing): a feed ad that carries a browse task. The stand-in's feed ads
// (MobListFlowMedia) are of this kind behind the wrapper, sharing the wrapper's task.
package com.youth.media.youLiangHui

import com.youth.mob.basic.task.MobListFlowTask
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class YLHListFlowMedia(positionId: String, task: MobListFlowTask = MobListFlowTask()) : MobListFlowMedia(positionId, task) {

    fun getListFlowTask(): MobListFlowTask? = browseTask

}
