/*
 * Provides shared display helpers: a media data source factory, a Resources instance picked by the
 * debug flag, screen sizes in pixels and dp, fixed ARGB colors, and helpers for HTML text and
 * sized drawables. Each lazy value is computed on first access and then reused.
 */
package com.youth.mob.basic.helper.resource

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.DisplayMetrics
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.youth.mob.basic.constants.MobMediaConstants

/**
 * 资源工具
 */
object MobResource {

    val videoSourceFactory: DefaultDataSourceFactory by lazy {
        DefaultDataSourceFactory(MobMediaConstants.app, System.getProperty("http.agent"))
    }
    /**
     * Debug builds use the app's resources; otherwise Resources.getSystem() supplies the metrics
     * that density and the screen sizes are read from.
     */
    val resources: Resources by lazy {
        if (MobMediaConstants.isDebug) {
            MobMediaConstants.app.resources
        } else {
            Resources.getSystem()
        }
    }
    val density: Float by lazy {
        resources.displayMetrics.density
    }
    val displayMetrics: DisplayMetrics by lazy {
        resources.displayMetrics
    }
    val screenWidthPixels: Float by lazy {
        resources.displayMetrics.widthPixels.toFloat()
    }
    val screenHeightPixels: Float by lazy {
        resources.displayMetrics.heightPixels.toFloat()
    }
    val screenWidthDensityPixels: Float by lazy {
        // Guards against zero density, then adds 0.5 although the result stays a Float; for
        // example, 1080 px at density 3.0 gives 360.5.
        screenWidthPixels / (if (density <= 0) 1.0f else density) + 0.5f
    }
    val screenHeightDensityPixels: Float by lazy {
        screenHeightPixels / (if (density <= 0) 1.0f else density) + 0.5f
    }

    val colorFFEFF1F3: Int by lazy { Color.parseColor("#FFEFF1F3") }
    val colorFFCE4000: Int by lazy { Color.parseColor("#FFCE4000") }
    val colorFFEA69: Int by lazy { Color.parseColor("#FFFFEA69") }
    val colorFF5555: Int by lazy { Color.parseColor("#FFFF5555") }
    val colorFFFFFFFF: Int by lazy { Color.parseColor("#FFFFFFFF") }
    val colorFFFE2B54: Int by lazy { Color.parseColor("#FFFE2B54") }
    val colorFFF5E2C9: Int by lazy { Color.parseColor("#FFF5E2C9") }
    val colorFFD8C6A9: Int by lazy { Color.parseColor("#FFD8C6A9") }

    /**
     * 获取解析html后的文本
     *
     * @receiver String
     * @param default 文本为空时使用的内容
     * @return Spanned
     */
    fun String?.spanned(default: String = ""): Spanned {
        // Null or empty input yields a plain SpannableString of default; other input is parsed as
        // HTML with flags 0 and no image getter or tag handler.
        return if (this.isNullOrEmpty()) SpannableString(default) else Html.fromHtml(this, 0, null, null)
    }

    /**
     * 获取资源id对应的drawable
     *
     * @param id 资源id
     * @return Drawable
     */
    fun drawable(@DrawableRes id: Int): Drawable? {
        // Bounds are set to the intrinsic size so the drawable can be drawn as returned.
        return ResourcesCompat.getDrawable(MobMediaConstants.app.resources, id, null)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }
}
