/*
 * Reports this custom ad network's initialization as successful from a thread-pool thread after
 * logging the local extras, and returns a fixed SDK version string.
 */
package com.zenrinix.mm.gmadn.kkz

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.zenrinix.mm.gmadn.util.ThreadUtils
import com.youth.mob.basic.helper.logger.MobMediaLogger

class KKZCustomerInit : MediationCustomInitLoader() {

    private val TAG = KKZCustomerInit::class.java.simpleName

    override fun initializeADN(
        context: Context?,
        gmCustomConfig: MediationCustomInitConfig?,
        localExtra: Map<String, Any>?
    ) {
        // callInitSuccess runs on the pool thread rather than the caller's, so the mediation layer
        // may learn of readiness only after initializeADN has returned.
        ThreadUtils.runOnThreadPool {
            MobMediaLogger.log(TAG, "initializeADN kkz $localExtra")
            //初始化sdk，此处需要您回传初始化成功或者失败
            callInitSuccess()
        }
    }

    /**
    回传adn的sdk版本信息
     */
    override fun getNetworkSdkVersion(): String {
        return "1.0.0"
    }
}
