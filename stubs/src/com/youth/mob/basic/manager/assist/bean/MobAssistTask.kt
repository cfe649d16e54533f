// Stand-in for MobAssistTask of the in-house ad mediation SDK (com.youth.mob core, missing): one
// entry of the assist list (the click and config parts the list beans already define).
package com.youth.mob.basic.manager.assist.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MobAssistTask(
    @SerializedName("click") val click: MobAssistClick? = null,
    @SerializedName("config") val config: MobAssistConfig? = null
) : Serializable
