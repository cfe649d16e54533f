package com.calmeno.novel.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Written for the synthetic view accessors that name it: a row of filter tags, as a plain LinearLayout. */
open class TagFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
