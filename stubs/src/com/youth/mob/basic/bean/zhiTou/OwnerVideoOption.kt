// Stand-in for OwnerVideoOption of the in-house ad mediation SDK (com.youth.mob core, missing):
// playback options of a direct-sold video ad.
package com.youth.mob.basic.bean.zhiTou

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OwnerVideoOption(
    @SerializedName("mute") val mute: Boolean = true,
    @SerializedName("auto_play") val autoPlay: Boolean = true
) : Serializable
