package com.youth.mob.basic.manager.assist.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * du小助手点击算分数据类
 *
 * @param requestId 任务的请求Id
 * @param clickTime 点击时间
 * @param clickX 点击的x坐标
 * @param clickY 点击的y坐标
 * @param clickP 点击参数
 */
class MobAssistClick(
    @SerializedName("req_id") val requestId: String = "",
    @SerializedName("click_t") val clickTime: Int = 3000,
    @SerializedName("click_x") val clickX: Float = 0f,
    @SerializedName("click_y") val clickY: Float = 0f,
    @SerializedName("click_p") val clickP: String = ""
) : Serializable {
    /**
     * 校验参数合法性
     */
    fun checkParamsValidity() = clickX > 0 && clickY > 0f && clickTime > 0 && clickP.isNotEmpty()

    /**
     * Prints every constructor field, including requestId and clickP, so one logged line shows the
     * whole parsed click.
     */
    override fun toString(): String {
        return "MobAssistClick(requestId='$requestId', clickTime=$clickTime, clickX=$clickX, clickY=$clickY, clickP='$clickP')"
    }
}
