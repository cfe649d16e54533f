package com.youth.mob.basic.manager.assist.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * du小助手配置数据类
 *
 * @param requestId 任务的请求Id
 * @param mediaId 媒体Id
 * @param assistId 任务Id
 * @param assistUniqueId 任务唯一Id
 * @param traceId 追踪Id
 * @param ctrTips CTR任务用户提示文本
 * @param ctrLink CTR任务链接
 * @param ctrScoreTimes CTR任务算分次数
 * @param cvrTips CVR任务用户提示文本
 * @param cvrScoreTimes CVR任务算分次数
 * @param cvrDuration CVR任务时长
 * @param cvrLink CVR任务链接
 */
class MobAssistConfig(
    @SerializedName("req_id") val requestId: String = "",
    @SerializedName("ad_id") val mediaId: String = "",
    @SerializedName("assist_id") val assistId: String = "",
    @SerializedName("assist_uniq_id") val assistUniqueId: String = "",
    @SerializedName("trace_id") val traceId: String = "",
    @SerializedName("assist_status") val assistStatus: Int = 0,
    @SerializedName("ctr_tips") val ctrTips: String = "",
    @SerializedName("ctr_link") val ctrLink: String = "",
    @SerializedName("ctr_score_times") val ctrScoreTimes: Int = 10,
    @SerializedName("cvr_tips") val cvrTips: String = "",
    @SerializedName("cvr_score_times") val cvrScoreTimes: Int = 10,
    @SerializedName("cvr_duration") val cvrDuration: Int = 30,
    @SerializedName("cvr_link") val cvrLink: String = "",
) : Serializable {

    /**
     * Gson maps this by its field name, as it has no SerializedName. ConcurrentHashMap rejects
     * null keys and values despite the Any? type.
     */
    private var promotionParams: ConcurrentHashMap<String, Any?>? = null

    /**
     * 校验参数合法性
     */
    fun checkParamsValidity() = traceId.isNotEmpty() && assistId.isNotEmpty() && assistUniqueId.isNotEmpty()

    override fun toString(): String {
        // Leaves out traceId, assistUniqueId, ctrLink and cvrLink, and prints promotionParams
        // under the label mediaParams.
        return "MobAssistConfig(requestId='$requestId', mediaId='$mediaId', assistId='$assistId', assistStatus=$assistStatus, ctrTips='$ctrTips', ctrScoreTimes=$ctrScoreTimes, cvrTips='$cvrTips', cvrScoreTimes=$cvrScoreTimes, cvrDuration=$cvrDuration, mediaParams=$promotionParams)"
    }

}
