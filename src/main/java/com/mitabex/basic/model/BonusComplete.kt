/*
 * Holds the result of a completed bonus: string fields with empty defaults, plus nested records
 * for video ads, circle tips, medal notices, toasts and extra rewards. The two format methods pass
 * a score string through r, then print the result as is below 100000 or pass it through i
 * otherwise.
 */
package com.mitabex.basic.model

import com.mitabex.basic.ext.i
import com.mitabex.basic.ext.r

/**
 * The var fields can be replaced after construction. auto_duration defaults to 2000.
 */
data class BonusComplete(
    val num: String = "",
    val red: String = "",
    val score: String = "",
    val total_red: String = "",
    val total_score: String = "",
    val total_mini_account: String = "",
    val auto_duration: Long = 2000L,
    val max: String = "",
    val show_login: String = "",

    val max_notice: String = "",

    var extra_reward: ExtraReward? = null,

    val video_ad: VideoAd? = null,

    var circle_tip: CircleTip? = null,

    var toast: Toast? = null,

    var medal_notice: MedalNotice? = null,

    var browse_task: TaskCenterItem? = null,
    var browse_guide: TaskCenterItem? = null
) {
    // Values of 100000 and above use the abbreviated number form
    fun formatScore(): String {
        val result = score.r()
        return if (result < 100000) {
            result.toString()
        } else {
            result.i()
        }
    }

    /**
     * Same threshold as formatScore but reads total_score; a result of 99999 prints as plain
     * digits, while 100000 goes through i.
     */
    fun formatTotalScore(): String {
        val result = total_score.r()
        return if (result < 100000) {
            result.toString()
        } else {
            result.i()
        }
    }

    /**
     * media_with_scene_config defaults to a new YouthMediaConfig instead of null, so readers need
     * no null check.
     */
    data class VideoAd(
        val type: String = "",
        val base_score: String = "",
        val high_score: String = "",
        val display_score: String = "",
        val withdraw_red: String = "",
        val need_red: String = "",
        val multiple: String = "",
        val head_avatar: String = "",
        val head_message: String = "",
        val media_with_scene_config: YouthMediaConfig = YouthMediaConfig(),
        val reward_action: String = ""
    )

    data class CircleTip(
        val type: String = "",
        val text: String = "",
        val next_red: String = "",
        val next_Score: String = "",
        val score: String = "",
        val total_red: String = "",
        val need_red: String = ""
    )

    data class MedalNotice(
        val total_red: String = "",
        val percentage: String = "",
        var avatar: String = ""
    )

    /**
     * Unlike the other records, red, score, total_red and need_red are nullable, so they can hold
     * null despite their empty-string defaults.
     */
    data class Toast(
        val type: String = "",
        var text: String = "",
        val red: String? = "",
        val score: String? = "",
        val total_red: String? = "",
        val need_red: String? = ""
    )

    data class ExtraReward(
        val already_time: String = "",
        val already_score: String = "",
        val next_time: String = "",
        val next_score: String = "",
    )

}
