package net.ralterio.kit.app.core.sensors.bean.base

import android.os.Build
import android.webkit.WebSettings

import androidx.annotation.Keep

import com.mitabex.basic.application.BaseReadApplication
import com.blankj.utilcode.util.ScreenUtils

/**
 * 设备信息相关属性上报
 */
@Keep
class SensorDeviceInfoParam(
    /**
     *     x5上报的 User-Agent
     */
    val x5_user_agent: String

) : SensorBaseParam("browseViewDeviceInfo", "看看赚用户设备信息") {

    /**
     *
     * 系统API获取 User-Agent
     */
    val system_user_agent: String? = System.getProperty("http.agent")

    /**
     *    WebSettings API 获取 默认的 User-Agent
     */
    val default_user_agent: String? =
        WebSettings.getDefaultUserAgent(BaseReadApplication.Companion.getApplication())

    /**
     *    手机屏幕宽高
     */
    val device_screen =
        "${ScreenUtils.getScreenWidth()} * ${ScreenUtils.getScreenHeight()}"

    /**
     *    屏幕像素密度（小数，不带单位）
     */
    val device_density = ScreenUtils.getScreenDensity().toString()

    /**
     *    手机品牌
     */
    val device_brand = Build.BRAND

    /**
     *    手机型号
     */
    val device_model = Build.MODEL

}
