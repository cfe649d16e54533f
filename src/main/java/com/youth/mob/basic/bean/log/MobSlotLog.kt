/*
 * Records how one sub-ad slot request turned out and passes that record to MobMediaReportHelper.
 * The constructor copies position, group, policy and tactics identifiers from the request info,
 * and slot identity, type, price and platform from the slot config. It also generates a fresh
 * random request id. A caller stamps the start with insertSlotRequestTime, then finishes with
 * insertSlotRequestSuccess or insertSlotRequestFailed. Each of those two methods stamps the
 * response time, sets the result flag and reports the object immediately, so calling both reports
 * twice. transformHashMap flattens the fields into a key/value map whose keys match the Gson
 * names.
 */
package com.youth.mob.basic.bean.log

import com.google.gson.annotations.SerializedName
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.manager.report.MobMediaReportHelper
import java.io.Serializable
import java.util.UUID

/**
 * Until an insert method runs, the result is 0 and both times are -1. A map built that early reads
 * as a failed request with no timestamps, exception code -1 and an empty message.
 */
class MobSlotLog(
    mobSlotConfig: MobSlotConfig,
    mediaRequestInfo: MediaRequestInfo,
    relevanceId: String
) :
    Serializable {

    /**
     * 请求结果 1 成功 0 失败
     */
    @SerializedName("slot_request_result")
    var slotRequestResult: Int = 0

    /**
     * 唯一id
     */
    @SerializedName("request_id")
    var requestId = UUID.randomUUID().toString()

    /**
     * 聚合id
     */
    @SerializedName("position_id")
    var positionId = mediaRequestInfo.positionConfig.positionId

    /**
     * 聚合name
     */
    @SerializedName("position_name")
    var positionName = mediaRequestInfo.positionConfig.positionName

    /**
     * 组合id
     */
    @SerializedName("group_id")
    var groupId = mediaRequestInfo.positionConfig.groupId

    /**
     * 组合name
     */
    @SerializedName("group_name")
    var groupName = mediaRequestInfo.positionConfig.groupName

    /**
     * 策略id
     */
    @SerializedName("policy_id")
    var policyId = mediaRequestInfo.positionConfig.policyId

    /**
     * 策略name
     */
    @SerializedName("policy_name")
    var policyName = mediaRequestInfo.positionConfig.policyName

    /**
     * 策略组id
     */
    @SerializedName("tactics_id")
    var tacticsId = mediaRequestInfo.tacticsId()

    /**
     * 策略组类型
     */
    @SerializedName("tactics_type")
    var tacticsType = mediaRequestInfo.tacticsType()

    /**
     * 请求内部id(打底id)
     */
    @SerializedName("request_substring")
    var requestSubstring = relevanceId

    /**
     * 子广告app id
     */
    @SerializedName("slot_app_id")
    var slotAppId = mobSlotConfig.getSlotAppId()

    /**
     * 子广告位 id
     */
    @SerializedName("slot_id")
    var slotId = mobSlotConfig.getSlotId()

    /**
     * 子广告类型
     */
    @SerializedName("slot_type")
    var slotType = mobSlotConfig.getSlotType()

    /**
     * 子广告价格
     */
    @SerializedName("slot_price")
    var slotPrice = mobSlotConfig.getSlotPrice()

    /**
     * 子广告平台来源
     */
    @SerializedName("slot_platform")
    var slotPlatform = mobSlotConfig.getSlotPlatform()

    /**
     * 子广告请求发起时间
     */
    @SerializedName("slot_request_time")
    var slotRequestTime: Long = -1L

    /**
     * 子广告请求结束时间
     */
    @SerializedName("slot_response_time")
    var slotResponseTime: Long = -1L

    /**
     * 子广告请求失败代码
     */
    @SerializedName("exception_code")
    var exceptionCode: Int = -1

    /**
     * 子广告请求失败消息
     */
    @SerializedName("exception_message")
    var exceptionMessage: String = ""

    /**
     * Leaves out the policy fields, requestSubstring and both exception fields, so this string
     * alone cannot tell why a request failed.
     */
    override fun toString(): String {
        return "MobSlotLog(requestId='$requestId', positionId='$positionId', positionName='$positionName', groupId='$groupId', groupName='$groupName', tacticsId='$tacticsId', tacticsType='$tacticsType', slotAppId='$slotAppId', slotId='$slotId', slotType='$slotType', slotPrice=$slotPrice, slotPlatform='$slotPlatform', slotRequestTime=$slotRequestTime, slotResponseTime=$slotResponseTime, slotRequestResult=$slotRequestResult)"
    }

    /**
     * 转化成 hash map
     */
    fun transformHashMap(): Map<out String, Any> {
        // This is a HashMap, so the order of keys when it is iterated is not the order in which
        // they are inserted.
        val result = hashMapOf<String, Any>()
        result["request_id"] = requestId
        result["position_id"] = positionId
        result["position_name"] = positionName
        result["group_id"] = groupId
        result["group_name"] = groupName
        result["policy_id"] = policyId
        result["policy_name"] = policyName
        result["tactics_id"] = tacticsId
        result["tactics_type"] = tacticsType
        result["slot_id"] = slotId
        result["slot_type"] = slotType
        result["slot_price"] = slotPrice
        result["slot_app_id"] = slotAppId
        result["slot_platform"] = slotPlatform
        // Slot id, price and platform are written a second time under the "_mark" keys with the
        // same values.
        result["slot_id_mark"] = slotId
        result["slot_price_mark"] = slotPrice
        result["slot_platform_mark"] = slotPlatform
        result["slot_request_time"] = slotRequestTime
        result["slot_response_time"] = slotResponseTime
        result["slot_request_result"] = slotRequestResult

        result["request_substring"] = requestSubstring

        // The exception fields go into the map only when the result is 0, so a map for a
        // successful request has no exception keys.
        if (slotRequestResult == 0) {
            result["exception_code"] = exceptionCode
            result["exception_message"] = exceptionMessage
        }
        return result
    }

    /**
     * 函数只做了最小程度的时间记录，不做失败的上报等动作，单纯的只是记录请求时间
     */
    fun insertSlotRequestTime() {
        // Milliseconds are the device clock plus the offset converted from seconds; for example,
        // an offset of 3 adds 3000 ms. This only records the time and reports nothing.
        slotRequestTime = System.currentTimeMillis() + MobMediaConstants.timeOffsetSeconds() * 1000
    }

    /**
     * 函数记录响应结果 -> 失败
     */
    fun insertSlotRequestFailed(code: Int, message: String?) {
        // Uses the same offset as the request time, so if the offset stays the same the response
        // time minus the request time is the elapsed milliseconds.
        slotResponseTime = System.currentTimeMillis() + MobMediaConstants.timeOffsetSeconds() * 1000
        slotRequestResult = 0
        exceptionCode = code
        // A null message becomes "Unknown", which keeps the reported field non-null.
        exceptionMessage = message ?: "Unknown"

        // Reporting comes after every field is set, so the reported object already holds the
        // failure time, code and message.
        MobMediaReportHelper.reportSlotLog(this)
    }

    /**
     * 函数记录响应结果 -> 成功
     */
    fun insertSlotRequestSuccess() {
        slotResponseTime = System.currentTimeMillis() + MobMediaConstants.timeOffsetSeconds() * 1000
        slotRequestResult = 1

        MobMediaReportHelper.reportSlotLog(this)
    }
}
