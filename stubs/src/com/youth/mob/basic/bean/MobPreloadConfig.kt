// Stand-in for MobPreloadConfig of the in-house ad mediation SDK (com.youth.mob core, missing): a
// position the SDK preloads.
package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MobPreloadConfig(
    @SerializedName("position_id") val positionId: String = "",
    @SerializedName("media_type") val mediaType: String = ""
) : Serializable {
    override fun toString(): String = "MobPreloadConfig(positionId='$positionId', mediaType='$mediaType')"
}
