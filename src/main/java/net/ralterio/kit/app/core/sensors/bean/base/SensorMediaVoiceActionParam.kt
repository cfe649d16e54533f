/*
 * Event parameter for a voice action that copies an optional, transient extra into plain fields.
 */
package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

import net.ralterio.kit.mob.common.bean.SpecialMediaExtra

@Keep
class SensorMediaVoiceActionParam(
    var action: String,
    @Transient
    var voiceMediaExtra: SpecialMediaExtra?
) : SensorBaseParam("voiceMediaAction", "语音红包行为事件") {
    /**
     * Each field is read from voiceMediaExtra once, when the object is built. A null extra gives
     * empty strings and a slot_price of 0, and reassigning voiceMediaExtra later changes none of
     * them.
     */
    val resource_id = voiceMediaExtra?.e() ?: ""
    val scene_id = voiceMediaExtra?.f() ?: ""
    val position_id = voiceMediaExtra?.d() ?: ""
    val policy_id = voiceMediaExtra?.c() ?: ""
    val slot_price = voiceMediaExtra?.g() ?: 0

    override fun toString(): String {
        return "SensorMediaVoiceActionParam(action='$action', resource_id='$resource_id', scene_id='$scene_id', position_id='$position_id', policy_id='$policy_id', slot_price=$slot_price)"
    }
}
