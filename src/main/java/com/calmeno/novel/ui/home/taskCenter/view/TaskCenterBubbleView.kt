package com.calmeno.novel.ui.home.taskCenter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Written for the synthetic view accessors that name it: a floating bubble on the task centre, as a plain FrameLayout. */
open class TaskCenterBubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
