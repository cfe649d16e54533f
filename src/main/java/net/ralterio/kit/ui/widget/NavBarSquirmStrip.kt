package net.ralterio.kit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Written for the synthetic view accessors that name it: the tab strip of a navigation bar, as a plain LinearLayout. */
open class NavBarSquirmStrip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
