/*
 * Base of the event parameter classes: both constructor names are marked transient and are copied
 * once into event and event_name, of which only event_name is not transient; track hands this
 * object to SensorsUtils.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

import net.ralterio.kit.app.core.SensorsUtils

/**
 * 基础埋点参数
 */
@Keep
open class SensorBaseParam(
    /**
     *    事件英文名称 - 不可上报
     */
    @Transient
    var baseEventName: String,

    /**
     *    事件中文名称 - 不可上报
     */
    @Transient
    var baseEventChName: String

) {
    //触发的事件
    @Transient
    var event: String? = baseEventName

    // 事件中文名
    var event_name: String? = baseEventChName

    @Override
    override fun toString(): String {
        return "SensorBaseParam(eventElName='$baseEventName', eventChName='$baseEventChName', event=$event, event_name=$event_name)"
    }

    fun track(){
        SensorsUtils.trackEvent(this);
    }

}
