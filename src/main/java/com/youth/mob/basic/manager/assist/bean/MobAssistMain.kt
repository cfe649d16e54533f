package com.youth.mob.basic.manager.assist.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * du小助手任务列表数据类
 *
 * @param list 任务列表
 */
class MobAssistMain(
    @SerializedName("list") val list: ArrayList<MobAssistTask> = arrayListOf()
) : Serializable {
    /**
     * 校验参数合法性
     */
    fun checkParamsValidity() = list.isNotEmpty()
}
