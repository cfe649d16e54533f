/*
 * Holds nullable task-completion fields, with task_type as a Boolean and coin counts as strings,
 * for fixed "sonTaskCommit" base arguments.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorSonTaskCommitParam(
    var taskAction: String? = null,
    var task_type:Boolean?=null,
    var task_name: String?= null,
    var task_origin_page: String? = null,
    var exist_coins_award : String? = null,//遗留金币
    var  coin_counts: String?=null
) : SensorBaseParam("sonTaskCommit", "完成任务") {
}
