/*
 * Holds per-screen bar settings: whether content fits the system bars, dark bar icons, and a
 * status bar color resource.
 */
package com.renrezo.base.view.statusbar

import androidx.annotation.ColorRes

class ImmersiveBarInfo @JvmOverloads constructor(
    var isFits: Boolean = true,
    var isDarkFont: Boolean = true,
    @ColorRes var statusBarColor: Int = android.R.color.transparent
) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
