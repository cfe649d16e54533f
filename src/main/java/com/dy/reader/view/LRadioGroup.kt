package com.dy.reader.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/** Written for the synthetic view accessors that name it: a group of reader option buttons, as a plain RadioGroup. */
open class LRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs)
