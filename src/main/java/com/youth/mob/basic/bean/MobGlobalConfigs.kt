/*
 * Holds the global settings decoded by Gson from the keys in each @SerializedName, with Kotlin
 * defaults declared for every field except the analysis list. The two premium ratio bounds are
 * read together by loadBiddingPricePremiumRatio, which draws a random premium between them.
 */
package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName
import com.youth.mob.basic.bean.analysis.MobAnalysisConfig
import java.io.Serializable
import kotlin.random.Random

/**
 * 全局配置
 *
 * @param rewardVideoWatchWhileDownload 激励视频下载时是否必须看完视频 (0不是 1是)
 * @param biddingPricePremiumRatioMax   TTAD 竞价提升平均服务溢价 [0.1, 0.15]
 * @param biddingPricePremiumRatioMin   TTAD 竞价提升平均服务溢价 [0.1, 0.15]
 * @param mediaPromoteValueSwitch   媒体价值提升开关
 * @param mobAnalysisConfigs 数据分析 配置
 */
class MobGlobalConfigs(
    @SerializedName("reward_video_watch_while_download")
    val rewardVideoWatchWhileDownload: Int = 0,
    @SerializedName("bidding_price_premium_ratio_min")
    val biddingPricePremiumRatioMin: Double = 0.1,//默认 10%
    @SerializedName("bidding_price_premium_ratio_max")
    val biddingPricePremiumRatioMax: Double = 0.15,//默认 15%
    @SerializedName("media_promote_value_switch")
    val mediaPromoteValueSwitch: Boolean = false,
    @SerializedName("mob_analysis_configs")
    val mobAnalysisConfigs: ArrayList<MobAnalysisConfig>?
) : Serializable {

    /**
     * 在最小值与最大值之间取随机值，出错时返回 0.12
     */
    fun loadBiddingPricePremiumRatio(): Double {

        return try {
            // Draws from [min, max), so the defaults 0.1 and 0.15 give a value such as 0.127;
            // Random.nextDouble throws IllegalArgumentException unless max is greater than min, so
            // equal bounds of 0.2 and 0.2 land in the catch and yield 0.12.
            Random.nextDouble(biddingPricePremiumRatioMin, biddingPricePremiumRatioMax)
        } catch (e: Exception) {
            e.printStackTrace()
            0.12
        }

    }

    override fun toString(): String {
        return """MobGlobalConfigs(biddingPricePremiumRatioMax=$biddingPricePremiumRatioMax, rewardVideoWatchWhileDownload=$rewardVideoWatchWhileDownload, biddingPricePremiumRatioMin=$biddingPricePremiumRatioMin, mediaPromoteValueSwitch=$mediaPromoteValueSwitch, mobAnalysisConfigs=$mobAnalysisConfigs)"""
    }
}
