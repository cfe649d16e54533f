package com.mitabex.basic.common

import android.graphics.Color

/**
 * Shared panel colours of the reader (the members the settings panel uses): day panels are
 * [backgroundColor] with [darkColor] text, night panels are [darkColor] with [lightColor] text, and
 * a highlighted text (the book already on the shelf) uses the mode's highlight colour.
 */
object CommonResource {

    /** Night panel background, and the day text colour. */
    fun darkColor(): Int = Color.parseColor("#FF222222")

    /** Night text and icon colour. */
    fun lightColor(): Int = Color.parseColor("#FFAAAAAA")

    /** Day panel background. */
    fun backgroundColor(): Int = Color.parseColor("#FFFFFFFF")

    fun dayHighlightColor(): Int = Color.parseColor("#FFFF5A3C")

    fun nightHighlightColor(): Int = Color.parseColor("#FFB34A36")
}
