/*
 * Holds process-wide ad state in a singleton: one current Activity reference and a fallback
 * MediaReserve parsed from the embedded JSON when the object is first used. replaceActivity
 * finishes any live previous activity before storing the new one, while setActivityIfIdle stores
 * the new one only when none is alive. canShowAd and isActivityAlive both read that same
 * reference, so an activity has to be registered first or they return false.
 */
package net.ralterio.kit.mob.constants

import android.annotation.SuppressLint
import android.app.Activity

import com.google.gson.Gson
import com.youth.mob.basic.helper.network.MobNetworkConnectionHelper

import net.ralterio.kit.mob.constants.bean.MediaReserve

@SuppressLint("StaticFieldLeak")
object ModuleMediaConstants {
    /**
     * 常量key
     */
    const val key = "YOUR_SSP_KEY"

    /**
     * 默认的模板信息
     */
    private const val reserveJson =
        "{\"tittle\":\"同城热点快讯\",\"desc\":\"同城热点快讯\",\"img\":\"http://res.app.example/img-cover/c5ccce830e5a7b361a66b629a3e7f248:686:384.png\",\"type\":2,\"download_url\":\"\",\"page_url\":\"http://highlights.app.example/h5/activitys/20221206increaseRevenue/index.html\",\"icon\":\"\",\"package\":\"\",\"name\":\"追书阅读免费版\"}"

    /**
     * 媒体相关当前的上下文
     */
    private var currentActivity: Activity? = null

    /**
     * 备用的文案
     */
    private var mediaReserve: MediaReserve = Gson().fromJson(reserveJson, MediaReserve::class.java)

    /**
     * 设置最新开启的页面,并替换以前的页面
     */
    fun replaceActivity(activity: Activity) {
        // A previous activity that is already finishing is not finished again; only a live one is
        // closed before it is replaced.
        if (currentActivity != null && !currentActivity!!.isFinishing) {
            currentActivity!!.finish()
        }
        currentActivity = activity
    }

    /**
     * 设置备用的文案
     */
    fun setMediaReserve(mediaReserve: MediaReserve) {
        this.mediaReserve = mediaReserve
    }

    /**
     * 设置页面,如果空闲进行替换
     */
    fun setActivityIfIdle(activity: Activity) {
        // Example: with a live activity A, passing B leaves A current; once A is finishing or
        // cleared, passing B makes B current.
        if (currentActivity == null || currentActivity!!.isFinishing) {
            currentActivity = activity
        }
    }

    /**
     * 设置备用的文案
     */
    fun setMediaReserveRaw(mediaReserve: MediaReserve) {
        this.mediaReserve = mediaReserve
    }

    /**
     * 注入的上下文有效且网络可用时才能创建媒体相关的内容
     */
    fun canShowAd(): Boolean = currentActivity != null && !currentActivity!!.isFinishing && MobNetworkConnectionHelper.isNetworkConnected()

    /**
     * 当前的页面是否有效
     */
    fun isActivityAlive(): Boolean = currentActivity != null && !currentActivity!!.isFinishing

    /**
     * 清除上下文的
     */
    fun clearActivity() {
        // After this, canShowAd and isActivityAlive return false until an activity is registered
        // again.
        currentActivity = null
    }


    /**
     * 获取备用的文案
     */
    fun getMediaReserve(): MediaReserve = mediaReserve

    /**
     * 当前的页面
     */
    fun getCurrentActivity(): Activity? = currentActivity

    /**
     * 设置页面信息
     */
    fun setCurrentActivity(activity: Activity?) {
        currentActivity = activity
    }

}
