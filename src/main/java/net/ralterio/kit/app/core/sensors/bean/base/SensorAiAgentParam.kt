package net.ralterio.kit.app.core.sensors.bean.base

import androidx.annotation.Keep

/**
 * 百度 Ai 智能 Agent 事件
 */
@Keep
class SensorAiAgentParam(
    // 百度 Ai 智能 Agent 事件类型
    var action: String
) : SensorBaseParam("AiAgentEvent", "百度Ai智能体事件") {
}
