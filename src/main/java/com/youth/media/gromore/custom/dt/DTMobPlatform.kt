/*
 * Custom network initializer for the mediation SDK: it logs the configured app id, reports
 * initialization success at once without any further setup, and returns a fixed network SDK
 * version.
 */
package com.youth.media.gromore.custom.dt

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.youth.mob.basic.helper.logger.MobMediaLogger

class DTMobPlatform : MediationCustomInitLoader() {

    @JvmField
    val logTag = DTMobPlatform::class.java.simpleName

    override fun initializeADN(context: Context?, config: MediationCustomInitConfig?, localExtra: MutableMap<String, Any>?) {
        // A null config still logs, with the app id rendered as "null", and success is reported
        // regardless.
        MobMediaLogger.log(logTag, "初始化点推模板ADN: PlatformAppId=${config?.appId}")
        callInitSuccess()
    }

    override fun getNetworkSdkVersion(): String = "1.0.0"
}
