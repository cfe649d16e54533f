// Stand-in for OwnerMediaTrial of the in-house ad mediation SDK (com.youth.mob core, missing): the
// trial ("browse N seconds") part of a direct-sold ad.
package com.youth.mob.basic.bean.zhiTou

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OwnerMediaTrial(
    @SerializedName("duration") val duration: Int = 0
) : Serializable
