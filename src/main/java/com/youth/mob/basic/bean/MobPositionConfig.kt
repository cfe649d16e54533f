/*
 * Describes one ad position within a strategy group, decoded by Gson, with its ordinary tactics,
 * an optional bidding config, an optional fallback config, and slide-distance, slot retry and
 * cache settings. checkParamsValidity both checks and mutates: it removes invalid slot entries and
 * tactics in place before judging the position. Because equals and hashCode include tacticsConfigs
 * and biddingConfig, they can give different results before and after that call. key gives an
 * identifier that falls back to the position and group ids.
 */
package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 广告位配置
 *
 * @param positionId 策略组下id
 * @param positionName 策略组下广告位名称
 * @param groupId 策略组id
 * @param groupName 策略组名
 * @param policyId 组合策略id
 * @param policyName 组合策略名
 * @param tacticsConfigs 广告配置
 * @param biddingConfig 竞价配置
 * @param biddingMinimumPrice 服务端竞价时竞价失败最低出价 默认1
 * @param mixedMediaType   是否支持混合视频播放 0 或者 1
 * @param distanceSlideMax 滑动距离控制最大值
 * @param distanceSlideRatioUp 滑动距离加权最高成功率
 * @param distanceSlideRatioDown 滑动距离加权最低成功率
 * @param distanceDealBast 滑动距离降权保底续约
 * @param dynamicModeSwitch 是否为动态模式
 * @param bottomConfig      兜底广告配置
 */
class MobPositionConfig(
    @SerializedName("position_id")
    val positionId: String = "",
    @SerializedName("position_name")
    val positionName: String = "",
    @SerializedName("group_id")
    val groupId: String = "",
    @SerializedName("group_name")
    val groupName: String = "",
    @SerializedName("policy_id")
    val policyId: String = "",
    @SerializedName("policy_name")
    val policyName: String = "",
    @SerializedName("tactics_configs")
    val tacticsConfigs: ArrayList<MobTacticsConfig> = arrayListOf(),
    @SerializedName("bidding_config")
    val biddingConfig: MobTacticsConfig? = null,
    @SerializedName("bottom_config")
    val bottomConfig: MobTacticsConfig? = null,
    @SerializedName("bidding_minimum_price")
    val biddingMinimumPrice: Int = 1,
    @SerializedName("mixed_media_type")
    val mixedMediaType: Boolean = false,
    @SerializedName("distance_slide_max")
    val distanceSlideMax: Int = 4,
    @SerializedName("distance_slide_ratio_up")
    val distanceSlideRatioUp: Double = 1.0,
    @SerializedName("distance_slide_ratio_down")
    val distanceSlideRatioDown: Double = 0.5,
    @SerializedName("distance_deal_bast")
    val distanceDealBast: Int = 3,
    @SerializedName("dynamic_mode_switch")
    val dynamicModeSwitch: Boolean = false,
    @SerializedName("position_config_verify")
    val positionConfigVerify: String = "",
    @SerializedName("slot_request_failed_limit")
    val slotRequestFailedLimit: Int = 0,
    @SerializedName("slot_request_cooling_time")
    val slotRequestCoolingTime: Long = 600,
    @SerializedName("slot_media_cache_timeout")
    val slotMediaCacheTimeout: Int = 1800,
    @SerializedName("slot_media_request_count")
    val slotMediaRequestCount: Int = 1,
    @SerializedName("position_request_timeout")
    val positionRequestTimeout: Int = 0
) : Serializable {

    /**
     * 未设置时默认为 positionId-groupId
     */
    var key: String? = null
        get() {
            // A null or empty stored value falls back to the ids, so positionId "p1" with groupId
            // "g2" yields "p1-g2", and assigning "" does the same.
            return if (field.isNullOrEmpty()) "$positionId-$groupId" else field
        }

    // Returns false for a bad position but still leaves the pruned lists in place, so calling it
    // always changes state when any entry is invalid.
    fun checkParamsValidity(): Boolean {
        //先判读广告源位配置是否合法
        if (tacticsConfigs.isNotEmpty()) {
            for (tacticsConfig in tacticsConfigs) {
                if (tacticsConfig.checkParamsValidity()) {
                    // An explicit iterator is used so entries can be removed during the walk;
                    // removing through the list inside a for-each would throw
                    // ConcurrentModificationException.
                    val iterator = tacticsConfig.mobSlotConfigs.iterator();
                    while (iterator.hasNext()) {
                        if (!iterator.next().checkParamsValidity()) {
                            iterator.remove();
                        }
                    }
                }
            }

            // This second pass runs after slot pruning, so each tactic is judged on its already
            // trimmed slot list rather than the decoded one.
            val iterator = tacticsConfigs.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().checkParamsValidity()) {
                    iterator.remove();
                }
            }
        }
        // Only the bidding config's slots are trimmed; the config itself is a val and stays even
        // when its own check fails.
        if (biddingConfig != null && biddingConfig.checkParamsValidity()) {
            val iterator = biddingConfig.mobSlotConfigs.iterator();
            while (iterator.hasNext()) {
                if (!iterator.next().checkParamsValidity()) {
                    iterator.remove();
                }
            }
        }

        // policyId, policyName and bottomConfig are not required. For example, a position with all
        // four ids and names set whose tactics were all removed above and whose biddingConfig is
        // null returns false.
        return positionId.isNotEmpty() &&
                positionName.isNotEmpty() &&
                groupId.isNotEmpty() &&
                groupName.isNotEmpty() &&
                (tacticsConfigs.isNotEmpty() || (biddingConfig != null && biddingConfig.checkParamsValidity()))
    }

    // Compares the ids, names, tactics, bidding config and mixedMediaType only; bottomConfig,
    // prices, distance settings, slot limits, timeouts, the verify string and key are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MobPositionConfig) return false

        if (positionId != other.positionId) return false
        if (positionName != other.positionName) return false
        if (groupId != other.groupId) return false
        if (groupName != other.groupName) return false
        if (policyId != other.policyId) return false
        if (policyName != other.policyName) return false
        if (tacticsConfigs != other.tacticsConfigs) return false
        if (biddingConfig != other.biddingConfig) return false
        if (mixedMediaType != other.mixedMediaType) return false

        return true
    }

    // Mirrors the fields of equals in the same order with multiplier 31 and a null biddingConfig
    // counted as 0, so equal objects hash alike.
    override fun hashCode(): Int {
        var result = positionId.hashCode()
        result = 31 * result + positionName.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + groupName.hashCode()
        result = 31 * result + policyId.hashCode()
        result = 31 * result + policyName.hashCode()
        result = 31 * result + tacticsConfigs.hashCode()
        result = 31 * result + (biddingConfig?.hashCode() ?: 0)
        result = 31 * result + mixedMediaType.hashCode()
        return result
    }

    // Leaves out bottomConfig, the slot request and cache settings and the request timeout, so two
    // printed values can match while those fields differ.
    override fun toString(): String {
        return """MobPositionConfig(positionId='$positionId', positionName='$positionName', groupId='$groupId', groupName='$groupName', policyId='$policyId', policyName='$policyName', tacticsConfigs=$tacticsConfigs, biddingConfig=$biddingConfig, biddingMinimumPrice=$biddingMinimumPrice, mixedMediaType=$mixedMediaType, distanceSlideMax=$distanceSlideMax, distanceSlideRatioUp=$distanceSlideRatioUp, distanceSlideRatioDown=$distanceSlideRatioDown, distanceDealBast=$distanceDealBast, dynamicModeSwitch=$dynamicModeSwitch, positionConfigVerify='$positionConfigVerify')"""
    }
}
