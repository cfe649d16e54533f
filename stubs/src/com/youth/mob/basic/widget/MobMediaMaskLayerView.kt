// Stand-in for the mask layer view of the in-house ad mediation SDK (com.youth.mob core, missing;
// the type of MobMediaViewMaskBinding.maskLayer): a plain layer of one colour; a tap on it calls
// the click callback.
package com.youth.mob.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MobMediaMaskLayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var clickCallback: (() -> Unit)? = null

    init {
        setOnClickListener { clickCallback?.invoke() }
    }

    fun setMaskColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setClickCallback(callback: (() -> Unit)?) {
        clickCallback = callback
    }
}
