// Stand-in for MobTacticsConfig of the in-house ad mediation SDK (com.youth.mob core, missing): a
// group of slots requested together (in parallel or in turn).
package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MobTacticsConfig(
    @SerializedName("tactics_id") val tacticsId: String = "",
    @SerializedName("tactics_type") val tacticsType: String = "Parallel",
    @SerializedName("slot_configs") val mobSlotConfigs: ArrayList<MobSlotConfig> = arrayListOf()
) : Serializable {
    fun checkParamsValidity(): Boolean = tacticsId.isNotEmpty() && mobSlotConfigs.isNotEmpty()

    override fun toString(): String = "MobTacticsConfig(tacticsId='$tacticsId', tacticsType='$tacticsType', mobSlotConfigs=$mobSlotConfigs)"
}
