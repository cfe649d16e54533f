package com.dy.reader.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Written for the synthetic view accessors that name it: the reader settings' header, as a plain FrameLayout. */
open class ReaderSettingHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
