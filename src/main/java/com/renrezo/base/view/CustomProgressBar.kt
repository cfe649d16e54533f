package com.renrezo.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Written for the synthetic view accessors that name it: a task's progress, as a plain ProgressBar. */
open class CustomProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs)
