// Stand-in for MobAnalysisConfig of the in-house ad mediation SDK (com.youth.mob core, missing):
// an ad-analysis switch of the global config.
package com.youth.mob.basic.bean.analysis

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MobAnalysisConfig(
    @SerializedName("platform") val platform: String = "",
    @SerializedName("analysis_switch") val analysisSwitch: Boolean = false
) : Serializable {
    override fun toString(): String = "MobAnalysisConfig(platform='$platform', analysisSwitch=$analysisSwitch)"
}
