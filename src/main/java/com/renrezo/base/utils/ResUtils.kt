/*
 * Reads strings, colours and screen metrics from the Application's resources, so callers need no
 * Context of their own. Each call goes through the Application again; nothing is cached.
 */
package com.renrezo.base.utils

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.mitabex.basic.application.BaseReadApplication
import com.torbebex.basic.BasicResource

/**
 * The app's resources and screen metrics, read through the Application context.
 */
object ResUtils {

    val resources: Resources
        get() = BaseReadApplication.getApplication().resources

    fun getString(@StringRes id: Int): String = resources.getString(id)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(BaseReadApplication.getApplication(), id)

    /**
     * Gives pixels, not dp; pass the result to px2dp for density-independent units.
     */
    fun getScreenWidth(): Int = resources.displayMetrics.widthPixels

    fun getStatusBarHeight(): Int = BasicResource.readStatusBarHeight()
}
