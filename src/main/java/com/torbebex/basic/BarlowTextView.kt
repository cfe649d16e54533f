/*
 * A text view that applies the bold Barlow typeface when built, keeping the default typeface if
 * loading it throws.
 */
package com.torbebex.basic

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BarlowTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        runCatching {
            setTypeface(BasicResource.getBarlowBoldTypeface())
        }
    }
}
