package com.dy.reader.page

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Written for the synthetic view accessors that name it: text with letter spacing, as a plain AppCompatTextView. */
open class SpacingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
