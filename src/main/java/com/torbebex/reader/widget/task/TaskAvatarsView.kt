/*
 * Rebuilds a row of at most three square avatar images from URLs, each one drawn overlapping the
 * one before it.
 */
package com.torbebex.reader.widget.task

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.torbebex.basic.BasicResource
import net.ralterio.kit.utils.loadUrl

/** The row of recent withdrawers' avatars in the task centre header's withdraw prompt. */
class TaskAvatarsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setAvatars(avatars: List<String>) {
        // Old images are removed, so each call replaces the row.
        removeAllViews()
        avatars.take(3).forEachIndexed { index, url ->
            val size = BasicResource.toPx(20)
            // Each image after the first gets a negative start margin of toPx(6), which makes them
            // overlap. An empty URL leaves its image blank.
            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                if (url.isNotEmpty()) loadUrl(url)
            }, LayoutParams(size, size).apply { if (index > 0) marginStart = -BasicResource.toPx(6) })
        }
    }
}
