/*
 * Feed card action event whose Gson names are action and source_type; sourceType defaults to
 * empty, and its toString lists only these two fields, not the base event names.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 商业化Feed流卡片事件
 */
@Keep
class SensorBusinessFeedCardParam(
    /**
     *      事件动作
     */
    @SerializedName("action")
    val action: String,

    /**
     *      来源
     */
    @SerializedName("source_type")
    val sourceType: String = ""
) : SensorBaseParam("businessFeedCardAction", "商业化Feed流卡片事件") {

    override fun toString(): String {
        return "SensorBusinessFeedCardParam(action='$action', sourceType='$sourceType')"
    }

}
