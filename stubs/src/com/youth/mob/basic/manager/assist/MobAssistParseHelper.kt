// Stand-in for MobAssistParseHelper of the in-house ad mediation SDK (com.youth.mob core,
// missing): copies the JSON fields named in the field map (JSON key -> param key) into the params.
package com.youth.mob.basic.manager.assist

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object MobAssistParseHelper {
    @JvmStatic
    fun parseJsonFields(json: Any?, params: ConcurrentHashMap<String, Any>, fieldMap: Map<String, String>) {
        val jsonObject = json as? JSONObject ?: return
        for ((jsonKey, paramKey) in fieldMap) {
            val value = jsonObject.opt(jsonKey) ?: continue
            if (value != JSONObject.NULL) params[paramKey] = value
        }
    }
}
