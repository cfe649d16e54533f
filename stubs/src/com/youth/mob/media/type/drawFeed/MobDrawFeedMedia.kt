// Stand-in for MobDrawFeedMedia, the full-page ("draw") feed ad wrapper of the in-house ad
// mediation SDK (com.youth.mob core, missing). A load succeeds with a template ad that shows the
// plain "广告" placeholder; see MobStandInMedia for the members.
package com.youth.mob.media.type.drawFeed

import android.app.Activity
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.standin.MobStandInMedia

class MobDrawFeedMedia(positionId: String) : MobStandInMedia(positionId, "DrawFeed") {

    fun loadDrawFeedMedia(activity: Activity?, slotRequestParams: SlotRequestParams?) {
        load(activity, slotRequestParams)
    }
}
