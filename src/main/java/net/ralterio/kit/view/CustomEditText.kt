package net.ralterio.kit.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** Written for the synthetic view accessors that name it: a text input, as a plain AppCompatEditText. */
open class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
