package com.dy.reader.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Written for the synthetic view accessors that name it: the catalog's fast scroll bar, as a plain FrameLayout. */
open class RecyclerViewFastScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
