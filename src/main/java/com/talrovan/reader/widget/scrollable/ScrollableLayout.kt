package com.talrovan.reader.widget.scrollable

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Written for the synthetic view accessors and NewUserRecommendActivity: a vertical layout that
 * scrolls its content up to [maxScrollY].
 */
open class ScrollableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var maxScrollY = 0

    override fun scrollTo(x: Int, y: Int) = super.scrollTo(x, y.coerceIn(0, maxScrollY))
}
