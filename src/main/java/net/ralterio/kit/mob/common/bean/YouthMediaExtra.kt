package net.ralterio.kit.mob.common.bean

/**
 * 广告的扩展字段
 * @param media_replace_score 媒体对应的优先级
 */
data class YouthMediaExtra(val position_id: String?, val media_scene_id: String?, val media_slot_id: String?, val slot_price: String?,
                           val slot_type: String?, val slot_platform: String?, val tactics_mold: String?, val media_verify: String?,
                           val media_app_id: String?, var media_replace_score: Int = 0)
