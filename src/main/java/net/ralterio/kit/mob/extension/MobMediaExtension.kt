/*
 * Builds a YouthMediaExtra for a mixed or list-flow ad and sends it to ReportManager under a fixed
 * event name. Both ad types get the same set of extensions, and all of them go through the private
 * youthMediaExtra and report functions, so the event bodies match. The extra is built from the
 * ad's mediaParams map, its position id, the caller's scene id and the reward-verify flag. A null
 * map or a missing key leaves that field null, and the flag is sent as the string "true" or
 * "false".
 */
package net.ralterio.kit.mob.extension

import com.mitabex.basic.ext.toJson
import com.torbebex.reader.manager.report.ReportManager
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import com.youth.mob.media.type.mixed.MobMixedMedia
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/**
 * 广告对象的扩展字段与上报：展示、点击、参数动作、提升动作各发一条事件，属性为广告的扩展字段。
 */
private fun youthMediaExtra(params: Map<String, Any?>?, positionId: String, sceneId: String, verify: Boolean): YouthMediaExtra =
    YouthMediaExtra(
        positionId, sceneId, params?.get("media_slot_id")?.toString(), params?.get("slot_price")?.toString(),
        params?.get("media_type")?.toString(), params?.get("actual_slot_platform")?.toString(),
        params?.get("tactics_mold")?.toString(), verify.toString(), params?.get("media_app_id")?.toString()
    )

/**
 * sceneId defaults to the empty string, so a report made without a scene carries that in the
 * extra.
 */
fun MobMixedMedia.toYouthMediaExtra(sceneId: String = ""): YouthMediaExtra =
    youthMediaExtra(mediaParams, getPositionId(), sceneId, getRewardVerify())

fun MobListFlowMedia.toYouthMediaExtra(sceneId: String = ""): YouthMediaExtra =
    youthMediaExtra(mediaParams, getPositionId(), sceneId, getRewardVerify())

/**
 * With no action, the extra's JSON alone is the event body. With an action, the body is an object
 * holding "action" and "extra", so media_show and media_click send bare extras while the two
 * action events nest the extra.
 */
private fun report(event: String, extra: YouthMediaExtra, action: String? = null) {
    ReportManager.report(event, if (action == null) extra.toJson() else mapOf("action" to action, "extra" to extra).toJson())
}

fun MobMixedMedia.reportMediaShow(sceneId: String = "") = report("media_show", toYouthMediaExtra(sceneId))

fun MobListFlowMedia.reportMediaShow(sceneId: String = "") = report("media_show", toYouthMediaExtra(sceneId))

fun MobMixedMedia.reportMediaClick(sceneId: String = "") = report("media_click", toYouthMediaExtra(sceneId))

fun MobListFlowMedia.reportMediaClick(sceneId: String = "") = report("media_click", toYouthMediaExtra(sceneId))

/**
 * The params-action and improve-action reports take the same arguments and body shape, and differ
 * only in the event name.
 */
fun MobMixedMedia.reportMediaParamsAction(action: String, sceneId: String = "") =
    report("media_params_action", toYouthMediaExtra(sceneId), action)

fun MobListFlowMedia.reportMediaParamsAction(action: String, sceneId: String = "") =
    report("media_params_action", toYouthMediaExtra(sceneId), action)

fun MobMixedMedia.reportMediaImproveAction(action: String, sceneId: String = "") =
    report("media_improve_action", toYouthMediaExtra(sceneId), action)

fun MobListFlowMedia.reportMediaImproveAction(action: String, sceneId: String = "") =
    report("media_improve_action", toYouthMediaExtra(sceneId), action)
