package com.renrezo.base.view.press

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** Written for the synthetic view accessors that name it: a pressable button, as a plain AppCompatButton. */
open class UnityButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
