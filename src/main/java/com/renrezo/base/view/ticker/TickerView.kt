package com.renrezo.base.view.ticker

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Written for the synthetic view accessors that name it: a changing number, as a plain AppCompatTextView. */
open class TickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
