// Stand-in for MobMediaImproveParams of the in-house ad mediation SDK (com.youth.mob core,
// missing): the parsed fields of an ad that a "value improvement" task rests on. The stand-in ads
// parse nothing, so they never report one.
package com.youth.mob.basic.manager.improve.bean

import java.io.Serializable

class MobMediaImproveParams(
    val mediaPlatform: String = "",
    val linkActionType: String = "UNKNOWN",
    val appName: String = "",
    val packageName: String = ""
) : Serializable {
    override fun toString(): String =
        "MobMediaImproveParams(mediaPlatform='$mediaPlatform', linkActionType='$linkActionType', appName='$appName', packageName='$packageName')"
}
