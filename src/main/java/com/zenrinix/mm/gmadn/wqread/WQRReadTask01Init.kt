/*
 * Plugs a custom network into the mediation SDK's init loader. It reports a fixed version string
 * and, when asked to initialize, logs twice on a pool thread and then reports success.
 */
package com.zenrinix.mm.gmadn.wqread

import android.content.Context

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.renrezo.base.utils.YouthLogger
import com.zenrinix.mm.gmadn.util.ThreadUtils

class WQRReadTask01Init: MediationCustomInitLoader() {
    private val TAG = WQRReadTask01Init::class.java.simpleName
    override fun getNetworkSdkVersion(): String {
        return "1.0.0"
    }
    override fun initializeADN(
        context: Context?,
        gmCustomConfig: MediationCustomInitConfig?,
        localExtra: Map<String, Any>?
    ) {
        // Success is reported with no setup step; of the arguments, only localExtra is read, and
        // only for logging.
        ThreadUtils.runOnThreadPool {
            YouthLogger.e(TAG, "initializeADN WQ微信阅读 sdk start $localExtra")
            YouthLogger.e(TAG, "initializeADN WQ微信阅读 sdk success $localExtra")
            callInitSuccess()
        }
    }

}
