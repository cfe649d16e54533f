package com.dy.reader.page

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Written for the synthetic view accessors that name it: the holder of an ad between reader pages, as a plain FrameLayout. */
open class PageAdContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
