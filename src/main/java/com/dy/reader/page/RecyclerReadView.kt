package com.dy.reader.page

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** Written for the synthetic view accessors that name it: the reader's scrolling page list, as a plain RecyclerView. */
open class RecyclerReadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
