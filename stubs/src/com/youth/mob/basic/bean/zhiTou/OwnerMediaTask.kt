// Stand-in for OwnerMediaTask of the in-house ad mediation SDK (com.youth.mob core, missing): the
// link ("task") of a direct-sold ad: the app or page it leads to.
package com.youth.mob.basic.bean.zhiTou

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OwnerMediaTask(
    @SerializedName("task_title") val taskTitle: String? = null,
    @SerializedName("task_description") val taskDescription: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("app_name") val appName: String? = null,
    @SerializedName("app_icon") val appIcon: String? = null,
    @SerializedName("app_description") val appDescription: String? = null,
    @SerializedName("app_package_name") val appPackageName: String? = null,
    @SerializedName("url") val url: String? = null
) : Serializable
