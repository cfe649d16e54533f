/*
 * Wraps one media configuration decoded by Gson: per-platform settings, the global settings,
 * preload settings, refresh timing and a media user id. Equality, hashing and checkParamsValidity
 * look only at the platform list and the global settings, so the timing fields, the preload list
 * and the user id never affect them.
 */
package com.youth.mob.basic.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 媒体配置
 *
 * @param mobPlatformConfigs 平台配置
 * @param globalConfigs 全局配置
 * @param mobPreloadConfigs TTAD 预加载配置
 * @param localTimeInterval 本地时间间隔（秒）
 * @param configRefreshInterval 配置更新间隔 单位：秒
 * @param mediaUserId 媒体用户唯一id
 */
class MobMediaConfig(
    @SerializedName("platform_configs")
    val mobPlatformConfigs: ArrayList<MobPlatformConfig>?,
    @SerializedName("global_configs")
    val globalConfigs: MobGlobalConfigs?,
    @SerializedName("preload_configs")
    val mobPreloadConfigs: ArrayList<MobPreloadConfig>?,
    @SerializedName("local_time_interval")
    val localTimeInterval: Long = 0,
    @SerializedName("config_refresh_interval")
    val configRefreshInterval: Long = 300,
    @SerializedName("media_user_id")
    val mediaUserId: String? = null
) : Serializable {

    /**
     * Configs that differ only in intervals, preloads or user id compare equal; globalConfigs uses
     * MobGlobalConfigs' equals, which that class does not override, so two instances with the same
     * values are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MobMediaConfig) return false

        if (mobPlatformConfigs != other.mobPlatformConfigs) return false
        if (globalConfigs != other.globalConfigs) return false

        return true
    }

    /**
     * Uses the same two fields as equals, with null counted as 0, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = mobPlatformConfigs?.hashCode() ?: 0
        result = 31 * result + (globalConfigs?.hashCode() ?: 0)
        return result
    }

    /**
     * 验证配置的合法性
     */
    fun checkParamsValidity(): Boolean {

        // A null list and an empty list are both rejected; the content of each platform entry is
        // not inspected here.
        if (mobPlatformConfigs.isNullOrEmpty()) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return """MobMediaConfig(mobPlatformConfigs=$mobPlatformConfigs, globalConfigs=$globalConfigs, localTimeInterval=$localTimeInterval, configRefreshInterval=$configRefreshInterval, mediaUserId=$mediaUserId)"""
    }

}
