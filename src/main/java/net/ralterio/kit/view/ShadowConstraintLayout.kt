package net.ralterio.kit.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** Written for the synthetic view accessors that name it: a panel with a shadow, as a plain ConstraintLayout. */
open class ShadowConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)
