package com.renrezo.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object PackageUtils {

    /** Opens [url] in the browser the system chooses; false when there is none or the url is empty. */
    fun openUrl(context: Context, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            false
        }
    }
}
