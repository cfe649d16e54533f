/*
 * Works out the current network type from the active network's capabilities each time networkType
 * is read. Nothing is cached, so every read asks ConnectivityManager again.
 */
package com.renrezo.base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.torbebex.basic.BasicApplication

/**
 * 当前网络类型：[NETWORK_WIFI]、[NETWORK_MOBILE]、[NETWORK_OTHER]，没有可用网络时为 [NETWORK_NONE]（80）。
 */
object NetworkUtil {

    const val NETWORK_WIFI = 10
    const val NETWORK_MOBILE = 20
    const val NETWORK_OTHER = 30
    const val NETWORK_NONE = 80

    val networkType: Int
        get() {
            val manager = BasicApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return NETWORK_NONE
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NETWORK_NONE
            // Wi-Fi is checked before cellular, so a network that reports both transports counts
            // as NETWORK_WIFI. Any other transport, such as Ethernet, gives NETWORK_OTHER.
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NETWORK_WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NETWORK_MOBILE
                else -> NETWORK_OTHER
            }
        }
}
