/*
 * Asks the legacy ConnectivityManager API whether the active network is connected; a missing
 * manager or no active network gives false.
 */
package com.renrezo.base.utils

import android.content.Context
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils

/** Whether the device has a connected network. */
@Suppress("DEPRECATION")
fun isNetworkConnected(): Boolean {
    val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return manager?.activeNetworkInfo?.isConnected == true
}
