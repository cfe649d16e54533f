/*
 * Fills a caller-supplied concurrent map with details of a YLH native ad. It walks from the ad
 * object through nested field objects, each found by MobMediaAnalysisHelper.findFieldObject from a
 * class name, down to a JSONObject. It then copies the JSON fields named by the configured field
 * map into the map. Every step needs a non-null result before the next one runs. A missing link or
 * a thrown error records link_action_type UNKNOWN plus a fail_reason instead, so callers read the
 * whole outcome from params.
 */
package com.youth.media.youLiangHui.parse

import com.qq.e.ads.nativ.NativeUnifiedADData
import com.youth.mob.basic.analysis.MobMediaAnalysisHelper
import com.youth.mob.basic.constants.MobMediaConstants
import com.youth.mob.basic.helper.toLogString
import com.youth.mob.basic.manager.assist.MobAssistParseHelper
import com.youth.mob.basic.property.MobPropertyLogger
import java.util.concurrent.ConcurrentHashMap

object YLHParserListFlow {

    private val classTarget = YLHParserListFlow::class.java.simpleName

    /**
     * Results go only into params; the platform tag is written first, so even a null ad leaves
     * media_platform set.
     */
    fun parseAdInfo(mediaObject: NativeUnifiedADData?, params: ConcurrentHashMap<String, Any>) {
        params["media_platform"] = "YLH"
        if (mediaObject == null) {
            params["link_action_type"] = "UNKNOWN"
            params["fail_reason"] = "广告对象为Null"
            return
        }
        // runCatching is inline, so each return inside exits parseAdInfo itself and skips both
        // handlers below; only a full pass reaches onSuccess, and only a thrown exception reaches
        // onFailure.
        runCatching {
            MobPropertyLogger.printLog(classTarget, "开始解析优量汇信息流广告")
            val parseNativeUnifiedADData =
                MobMediaAnalysisHelper.findFieldObject(mediaObject, "com.qq.e.ads.nativ.NativeUnifiedADData")
            if (parseNativeUnifiedADData == null) {
                params["link_action_type"] = "UNKNOWN"
                params["fail_reason"] = "优量汇信息流广告解析异常(Instance)"
                return
            }
            // Try each known holder class in turn
            val parseATDownloader =
                MobMediaAnalysisHelper.findFieldObject(parseNativeUnifiedADData, "com.qq.e.comm.plugin.at")
                    ?: MobMediaAnalysisHelper.findFieldObject(parseNativeUnifiedADData, "com.qq.e.comm.plugin.pr")
                    ?: MobMediaAnalysisHelper.findFieldObject(parseNativeUnifiedADData, "com.qq.e.comm.plugin.bt")
            if (parseATDownloader == null) {
                params["link_action_type"] = "UNKNOWN"
                params["fail_reason"] = "优量汇信息流广告解析异常(Target)"
                return
            }
            val parseADItemData =
                MobMediaAnalysisHelper.findFieldObject(parseATDownloader, "org.json.JSONObject")
            if (parseADItemData == null) {
                params["link_action_type"] = "UNKNOWN"
                params["fail_reason"] = "优量汇信息流广告解析异常(Json)"
                return
            }
            // Which JSON keys get copied comes from the shared dissect config, not from this code;
            // with no config loaded the parse stops with the Field reason even though the JSON was
            // found.
            val mapField = MobMediaConstants.getDissectCollect()?.getFieldMap()
            if (mapField == null) {
                params["link_action_type"] = "UNKNOWN"
                params["fail_reason"] = "优量汇信息流广告解析异常(Field)"
                return
            }
            MobAssistParseHelper.parseJsonFields(
                parseADItemData,
                params,
                mapField
            )
            MobPropertyLogger.printLog(classTarget, "优量汇信息流广告解析结果: ${toLogString(params)}")
        }.onFailure {
            // Fields that parseJsonFields wrote before the throw stay in params; this only
            // overwrites link_action_type and fail_reason.
            it.printStackTrace()
            params["link_action_type"] = "UNKNOWN"
            params["fail_reason"] = "优量汇信息流广告解析错误: Message=${it.message}"
            MobPropertyLogger.printLog(classTarget, "优量汇信息流广告解析异常: Message=${it.message}")
        }.onSuccess {
            MobPropertyLogger.printLog(classTarget, "优量汇信息流广告解析结果: Result=${toLogString(params)}")
        }
    }

}
