/*
 * Supplies a CommonNavigator with one plain title view per subcategory name and no indicator. Each
 * tab's click passes its own index, captured when the view is made, to onTabClick; the adapter
 * itself keeps no selection state.
 */
package com.calmeno.novel.ui.home.bookCity.adapter.navigator

import android.content.Context
import android.graphics.Color
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** The rank card's subcategory tabs; a tap reports the tab's index. */
class BookCityRankTabAdapter(private val titles: List<String>, private val onTabClick: (Int) -> Unit) :
    CommonNavigatorAdapter() {

    override fun getCount() = titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView =
        SimplePagerTitleView(context).apply {
            text = titles[index]
            textSize = 14f
            normalColor = Color.parseColor("#FF999999")
            selectedColor = Color.parseColor("#FF222222")
            setOnClickListener { onTabClick(index) }
        }

    /**
     * Returning null means the navigator draws no indicator under the selected tab; only the title
     * colours mark it.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null
}
