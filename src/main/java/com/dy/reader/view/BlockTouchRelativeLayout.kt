package com.dy.reader.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** Written for the synthetic view accessors that name it: a panel that keeps touches from the page below, as a plain RelativeLayout. */
open class BlockTouchRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
