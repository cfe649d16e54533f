package com.dy.reader.page

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Written for the synthetic view accessors that name it: one reader page's content, as a plain FrameLayout. */
open class PageContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
