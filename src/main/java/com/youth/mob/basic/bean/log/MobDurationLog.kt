/*
 * Serializable duration record whose two fields Gson writes as app_entry_time and
 * app_duration_time; the duration is -1 when the caller gives none.
 */
package com.youth.mob.basic.bean.log

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 描述: app时长统计
 */
class MobDurationLog(
    @SerializedName("app_entry_time") var appEntryTime: Long,
    /**
     * app启动到本次日志上报的时长
     */
    @SerializedName("app_duration_time") var appDurationTime: Long = -1
) : Serializable {

    override fun toString(): String {
        return "MobDurationLog(appEntryTime='$appEntryTime', appDurationTime=$appDurationTime)"
    }
}
