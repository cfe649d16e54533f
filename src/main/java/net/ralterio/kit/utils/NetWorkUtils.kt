package net.ralterio.kit.utils

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils

/** The device's network as the older screens read it. */
object NetWorkUtils {

    /** [networkType] when there is no connection. */
    const val NETWORK_NONE = 80

    const val NETWORK_CONNECTED = 1

    @JvmStatic
    val networkType: Int
        get() {
            val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            return if (manager.activeNetworkInfo?.isConnected == true) NETWORK_CONNECTED else NETWORK_NONE
        }
}
