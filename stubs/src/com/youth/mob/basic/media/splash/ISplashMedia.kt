// Stand-in for ISplashMedia of the in-house ad mediation SDK (com.youth.mob core, missing): a
// loaded splash ad of one platform, as SplashMediaProxy implements it (no platform implements it
// in the stand-in).
package com.youth.mob.basic.media.splash

import android.view.ViewGroup
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.inner.MediaRequestInfo

internal interface ISplashMedia {
    fun getRequestParams(): MediaRequestInfo
    fun getPlatform(): String
    fun isValid(): Boolean
    fun show(viewGroup: ViewGroup)
    fun isExposed(): Boolean
    fun isReported(): Boolean
    fun setShowAction(action: (() -> Unit)?)
    fun getShowAction(): (() -> Unit)?
    fun setClickAction(action: (() -> Unit)?)
    fun getClickAction(): (() -> Unit)?
    fun setCloseAction(action: (() -> Unit)?)
    fun getCloseAction(): (() -> Unit)?
    fun setReady(ready: Boolean)
    fun isReady(): Boolean
    fun getUuid(): String
    fun getSlotConfig(): MobSlotConfig
    fun getECPM(): Int
    fun getRequestTime(): Long
    fun getStartTime(): Long
    fun isTimeout(): Boolean
    fun release()
    fun destroy()
}
