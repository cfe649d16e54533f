// Stand-in for MobPlatformConfig of the in-house ad mediation SDK (com.youth.mob core, missing):
// one ad platform's app id in the server config.
package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MobPlatformConfig(
    @SerializedName("platform_name") val platformName: String = "",
    @SerializedName("platform_app_id") val platformAppId: String = ""
) : Serializable {
    override fun toString(): String = "MobPlatformConfig(platformName='$platformName', platformAppId='$platformAppId')"
}
