package com.dy.reader.page

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Written for the synthetic view accessors that name it: the reader's battery indicator, as a plain View. */
open class BatteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
