// Stand-in for MobListFlowMedia, the feed ("list flow") ad wrapper of the in-house ad mediation
// SDK (com.youth.mob core, missing). A load succeeds with a template ad that shows the plain "广告"
// placeholder; see MobStandInMedia for the members.
package com.youth.mob.media.type.listFlow

import android.app.Activity
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.standin.MobStandInMedia

open class MobListFlowMedia(positionId: String) : MobStandInMedia(positionId, "ListFlow") {

    fun loadListFlowMedia(activity: Activity?, slotRequestParams: SlotRequestParams?) {
        load(activity, slotRequestParams)
    }
}
