// Stand-in for OwnerMediaTracker of the in-house ad mediation SDK (com.youth.mob core, missing):
// the report URLs of a direct-sold ad.
package com.youth.mob.basic.bean.zhiTou

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OwnerMediaTracker(
    @SerializedName("show") val show: ArrayList<String> = arrayListOf(),
    @SerializedName("click") val click: ArrayList<String> = arrayListOf()
) : Serializable
