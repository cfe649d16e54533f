package net.ralterio.kit.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Written for the synthetic view accessors that name it: a number in the app's number font, as a plain AppCompatTextView. */
open class DingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
