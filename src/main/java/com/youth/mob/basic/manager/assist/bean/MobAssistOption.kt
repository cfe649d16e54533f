/*
 * Holds the scoring rules parsed by Gson from snake_case keys into mutable fields with defaults,
 * is Serializable, and offers a validity check and a log string.
 */
package com.youth.mob.basic.manager.assist.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * du小助手规则数据类
 *
 * @param scoreRatio 算分比例
 * @param scoreType 算分类型
 * @param resolveRuleLink 规则说明链接
 * @param resolveUltraLink Ultra规则说明链接
 */
class MobAssistOption(
    @SerializedName("score_ratio") var scoreRatio: Int = 0,
    @SerializedName("score_type") var scoreType: String = "青豆",
    @SerializedName("assist_status") var assistStatus: Int = 0,
    @SerializedName("report_unknown_status") var reportUnknownStatus: Int = 0,
    @SerializedName("resolve_rule_link") var resolveRuleLink: String = "",
    @SerializedName("resolve_rule_ultra_link") var resolveUltraLink: String = "",
) : Serializable {
    /**
     * 校验参数合法性
     */
    fun checkParamsValidity(): Boolean {
        // A default-built instance fails here: scoreRatio starts at 0, even though scoreType
        // already defaults to a non-empty value.
        return scoreRatio > 0 && scoreType.isNotEmpty()
    }

    override fun toString(): String {
        // resolveUltraLink is not included in this string.
        return "MobAssistOption(scoreRatio=$scoreRatio, scoreType='$scoreType', assistStatus=$assistStatus, reportUnknownStatus=$reportUnknownStatus, resolveRuleLink='$resolveRuleLink')"
    }
}
