/*
 * Passes each page callback of a ViewPager2 straight to a MagicIndicator, so its tabs follow
 * swipes and selection.
 */
package com.renrezo.base.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Lets a MagicIndicator follow a ViewPager2's scrolling and selection. */
object ViewPagerHelper {

    @JvmStatic
    fun bind(indicator: MagicIndicator, viewPager: ViewPager2) {
        // The callback is not stored anywhere, so it lives as long as the pager does. Binding the
        // same pair twice passes each event on twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) = indicator.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = indicator.onPageScrollStateChanged(state)
        })
    }
}
