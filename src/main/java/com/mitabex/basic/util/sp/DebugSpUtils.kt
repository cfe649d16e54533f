/*
 * Holds debug switches as typed entries in a storage container whose repository is built with the
 * name DebugSp, each entry under its own key. Several defaults are taken from Config.isDebug, so a
 * debug build starts with those flags on. disableProxy takes the opposite, !Config.isDebug, so it
 * starts on only outside debug.
 */
package com.mitabex.basic.util.sp

import cn.callerio.news.basic.storage.YouthStorageContainer
import cn.callerio.news.basic.storage.YouthStorageMMKVRepository

import com.mitabex.basic.net.Config

object DebugSpUtils : YouthStorageContainer(YouthStorageMMKVRepository("DebugSp")) {
    val skipRequestEncrypt = YouthSpBoolean("DEBUG_SKIP_REQUEST_ENCRYPT", Config.isDebug)

    /**
     * 强制关闭网络代理
     */
    val disableProxy = YouthSpBoolean("DEBUG_DISABLE_PROXY", !Config.isDebug)

    val debugUrl = YouthSpString("DEBUG_URL")

    val debugSensors = YouthSpBoolean("DEBUG_SENSORS")

    val debugSwitch = YouthSpBoolean("debug_switch", Config.isDebug)

    val integralWallTest = YouthSpBoolean("INTEGRAL_WALL_TEST")

    val debugScreenShoot = YouthSpBoolean("DEBUG_SCREEN_SHOOT")

    val trustedEquipment = YouthSpBoolean("trusted_equipment")

    /**
     * 广告调试模式，默认跟随 debug 状态
     */
    val mobMediaDebugMode = YouthSpBoolean("youth_mob_media_debug_mode", Config.isDebug)

    /**
     * 控制 WebView 代理开关
     */
    val webViewProxyState = YouthSpBoolean("debug_web_view_proxy_state", Config.isDebug)

    /**
     * 自定义的 uid
     */
    val mockUid = YouthSpString("debug_mock_uid", "")

    /**
     * Returns the current value of debugSwitch, stored under debug_switch with Config.isDebug as
     * its default argument. No other flag in this object is consulted.
     */
    fun isDebugEnabled(): Boolean {
        return debugSwitch.value
    }
}
