/*
 * Holds the nullable egg reward fields and tags them with the fixed "eggReward" base arguments.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

@Keep
class SensorRewardParam(
    var page_type:String?=null,//彩蛋类型
    var coinCounts:String?=null,//金币数
    var element_status :String?=null,//彩蛋状态
    var element_title :String?=null//彩蛋标题

) : SensorBaseParam("eggReward", "") {
}
