package net.ralterio.kit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Written for the synthetic view accessors that name it: a time chooser, as a plain LinearLayout. */
open class TimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
