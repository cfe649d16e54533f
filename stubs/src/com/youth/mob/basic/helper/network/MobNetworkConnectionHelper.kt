// Stand-in for MobNetworkConnectionHelper of the in-house ad mediation SDK (com.youth.mob core,
// missing): whether the device has a network connection.
package com.youth.mob.basic.helper.network

import android.content.Context
import android.net.ConnectivityManager
import com.youth.mob.basic.constants.MobMediaConstants

object MobNetworkConnectionHelper {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkConnected(): Boolean = runCatching {
        val manager = MobMediaConstants.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.activeNetworkInfo?.isConnected == true
    }.getOrDefault(false)
}
