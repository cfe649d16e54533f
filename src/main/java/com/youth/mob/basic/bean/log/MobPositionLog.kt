/*
 * Records one ad position request for reporting. The constructor copies the position, group and
 * policy ids and names from MobPositionConfig, gives the record a random UUID and stamps
 * requestTime. The caller then calls handlePositionRequestFailed or handlePositionRequestSuccess
 * to set responseTime and requestResult. transformHashMap turns the record into a map under the
 * same keys as the SerializedName names. If neither handler runs first, responseTime stays -1 and
 * requestResult stays 0, so the map reports a failure with exceptionCode -1 and an empty message.
 */
package com.youth.mob.basic.bean.log

import com.google.gson.annotations.SerializedName
import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.constants.MobMediaConstants

import java.io.Serializable
import java.util.UUID

/**
 * 描述: 广告位上报日志
 */
class MobPositionLog(mobPositionConfig: MobPositionConfig) : Serializable {

    /**
     * 上报日志唯一id
     */
    @SerializedName("request_id")
    var requestId: String = UUID.randomUUID().toString()

    /**
     * 广告位id
     */
    @SerializedName("position_id")
    var positionId: String = mobPositionConfig.positionId

    /**
     * 广告位名称
     */
    @SerializedName("position_name")
    var positionName: String = mobPositionConfig.positionName

    /**
     * 广告组id
     */
    @SerializedName("group_id")
    var groupId: String = mobPositionConfig.groupId

    /**
     * 广告组名称
     */
    @SerializedName("group_name")
    var groupName: String = mobPositionConfig.groupName

    /**
     * 广告策略id
     */
    @SerializedName("policy_id")
    var policyId: String = mobPositionConfig.policyId

    /**
     * 广告策略名称
     */
    @SerializedName("policy_name")
    var policyName: String = mobPositionConfig.policyName

    /**
     * 动态广告状态
     */
    @SerializedName("dynamic_state")
    var dynamicState = 0

    /**
     * 动态广告属性id
     */
    @SerializedName("dynamic_start_index")
    var dynamicStartIndex = -1

    /**
     * 智能广告属性id
     */
    @SerializedName("dynamic_result_index")
    var dynamicResultIndex = -1

    /**
     * 原始状态
     */
    @SerializedName("dynamic_initial_state")
    var dynamicInitialState = -1

    /**
     * 请求时间戳
     */
    @SerializedName("request_time")
    var requestTime: Long = System.currentTimeMillis() + MobMediaConstants.timeOffsetSeconds() * 1000

    /**
     * 响应时间戳
     */
    @SerializedName("response_time")
    var responseTime: Long = -1

    /**
     * 请求结果
     * 失败: 0
     * 成功: 1
     */
    @SerializedName("request_result")
    var requestResult = 0

    /**
     * 是否从缓存获取
     */
    @SerializedName("response_from_cache")
    var responseFromCache = 0

    /**
     * 请求结果异常code
     */
    @SerializedName("exception_code")
    var exceptionCode: Int = -1

    /**
     * 请求结果异常详情
     */
    @SerializedName("exception_message")
    var exceptionMessage: String = ""

    /**
     * 广告平台id
     */
    @SerializedName("slot_id")
    var slotId: String = ""

    /**
     * 广告代码位类型
     */
    @SerializedName("slot_type")
    var slotType: String = ""

    /**
     * 广告平台别名
     */
    @SerializedName("slot_app_id")
    var slotAppId: String = ""

    /**
     * 广告平台名称
     */
    @SerializedName("slot_platform")
    var slotPlatform: String = ""

    /**
     * 广告平台单次投放的固定价格
     */
    @SerializedName("slot_price")
    var slotPrice: Int = 0

    /**
     * 投放策略id
     */
    @SerializedName("tactics_id")
    var tacticsId: String = ""

    /**
     * 投放策略类型
     */
    @SerializedName("tactics_type")
    var tacticsType: String = "Parallel"

    /**
     * 动态策略id
     */
    @SerializedName("tactics_index")
    var tacticsIndex: Int = -1

    /**
     * Stamps responseTime with the same offset clock as requestTime, so their difference is the
     * latency in milliseconds. For example, with a 2-second offset both times gain 2000 ms and the
     * difference is unchanged. Slot and tactics fields are left as they are, but transformHashMap
     * leaves them out while requestResult is 0.
     */
    fun handlePositionRequestFailed(code: Int, message: String) {
        responseTime = System.currentTimeMillis() + MobMediaConstants.timeOffsetSeconds() * 1000
        requestResult = 0
        exceptionCode = code
        exceptionMessage = message
    }

    /**
     * A null mobSlotConfig or mediaRequestInfo leaves that group at its defaults: empty strings,
     * price 0, tactics type "Parallel" and tactics index -1. exceptionCode and exceptionMessage
     * are not reset here, but the map leaves them out once requestResult is 1.
     */
    fun handlePositionRequestSuccess(mobSlotConfig: MobSlotConfig?, mediaRequestInfo: MediaRequestInfo?) {
        responseTime = System.currentTimeMillis() + MobMediaConstants.timeOffsetSeconds() * 1000
        requestResult = 1
        mobSlotConfig?.let {
            slotId = mobSlotConfig.slotId
            slotType = mobSlotConfig.slotType
            slotPrice = mobSlotConfig.slotPrice
            slotAppId = mobSlotConfig.slotAppId
            slotPlatform = mobSlotConfig.slotPlatform
        }
        mediaRequestInfo?.let {
            tacticsId = mediaRequestInfo.tacticsId()
            tacticsType = mediaRequestInfo.tacticsType()
            tacticsIndex = mediaRequestInfo.tacticsIndex()
        }
    }

    /**
     * Fifteen keys, from request_id to response_from_cache, are always present. requestResult then
     * picks one of two extra groups. For example, after handlePositionRequestFailed(3, "timeout")
     * the map gains exception_code 3 and exception_message "timeout" and has no slot or tactics
     * keys.
     */
    fun transformHashMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["request_id"] = requestId
        map["position_id"] = positionId
        map["position_name"] = positionName
        map["group_id"] = groupId
        map["group_name"] = groupName
        map["policy_id"] = policyId
        map["policy_name"] = policyName
        map["dynamic_state"] = dynamicState
        map["dynamic_start_index"] = dynamicStartIndex
        map["dynamic_result_index"] = dynamicResultIndex
        map["dynamic_initial_state"] = dynamicInitialState
        map["request_time"] = requestTime
        map["response_time"] = responseTime
        map["request_result"] = requestResult
        map["response_from_cache"] = responseFromCache
        // Only the exact value 1 counts as success; any other value, including the default 0,
        // takes the exception branch.
        if (requestResult == 1) {
            map["slot_id"] = slotId
            map["slot_type"] = slotType
            map["slot_price"] = slotPrice
            map["slot_app_id"] = slotAppId
            map["slot_platform"] = slotPlatform
            // The three *_mark keys repeat slotId, slotPrice and slotPlatform under second names,
            // so each pair always holds equal values.
            map["slot_id_mark"] = slotId
            map["slot_price_mark"] = slotPrice
            map["slot_platform_mark"] = slotPlatform
            map["tactics_id"] = tacticsId
            map["tactics_type"] = tacticsType
            map["tactics_index"] = tacticsIndex
        } else {
            map["exception_code"] = exceptionCode
            map["exception_message"] = exceptionMessage
        }
        return map
    }


    /**
     * The text covers the position, dynamic, timing, result, exception and slot fields, but not
     * tacticsId, tacticsType or tacticsIndex.
     */
    override fun toString(): String {
        return "MobPositionLog(requestId='$requestId', positionId='$positionId', positionName='$positionName', groupId='$groupId', groupName='$groupName', policyId='$policyId', policyName='$policyName', dynamicState=$dynamicState, dynamicStartIndex=$dynamicStartIndex, dynamicResultIndex=$dynamicResultIndex, dynamicInitialState=$dynamicInitialState, requestTime=$requestTime, responseTime=$responseTime, requestResult=$requestResult, responseFromCache=$responseFromCache, exceptionCode=$exceptionCode, exceptionMessage='$exceptionMessage', slotId='$slotId', slotType='$slotType', slotAppId='$slotAppId', slotPlatform='$slotPlatform', slotPrice=$slotPrice)"
    }
}
