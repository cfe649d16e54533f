package com.dy.reader.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Written for the synthetic view accessors that name it: a recommended book's cover, as a plain AppCompatImageView. */
open class RecommendBookImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
