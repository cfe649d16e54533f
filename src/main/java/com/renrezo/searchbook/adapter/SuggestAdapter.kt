/*
 * Shows search suggestions in a list with two row kinds. getItemViewType marks
 * SearchCommonBeanYouHua entries whose viewType is not 1 as normal and everything else as special.
 * getView fills a normal row with a word-type icon and the suggestion text, wrapping every match
 * of the typed input in a colored font tag. A special row is a fixed layout with no data bound.
 */
package com.renrezo.searchbook.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitabex.basic.bean.SearchCommonBeanYouHua
import com.renrezo.searchbook.R
import net.ralterio.kit.utils.AppUtils

class SuggestAdapter(
    private val items: MutableList<Any>?,
    val editInput: String
) : BaseAdapter() {

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_SPECIAL = 1
        private const val VIEW_TYPE_COUNT = 2
    }

    /**
     * Examples: a bean with viewType 1 gives TYPE_SPECIAL, a bean with viewType 0 gives
     * TYPE_NORMAL, and any non-bean object gives TYPE_SPECIAL. A null list also gives
     * TYPE_SPECIAL.
     */
    override fun getItemViewType(position: Int): Int {
        var type = TYPE_SPECIAL
        if (items != null && items[position] is SearchCommonBeanYouHua) {
            val searchCommonBeanYouHua = items[position] as SearchCommonBeanYouHua
            type = if (searchCommonBeanYouHua.viewType == 1) TYPE_SPECIAL else TYPE_NORMAL
        }
        if (items != null && items[position] !is SearchCommonBeanYouHua) {
            type = TYPE_SPECIAL
        }
        return type
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        val context = parent.context
        val itemType = getItemViewType(position)
        if (itemType == TYPE_NORMAL) {
            val holder: ViewHolder
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_search_suggest, parent, false)
                holder = ViewHolder()
                holder.typeImage = convertView!!.findViewById<ImageView>(R.id.iv_type)!!
                holder.searchItemText = convertView.findViewById<TextView>(R.id.tv_search_item)!!
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            val searchBookBean = items!![position] as SearchCommonBeanYouHua

            when (searchBookBean.wordtype) {
                "label" -> holder.typeImage.setImageResource(R.drawable.icon_suggest_label)
                "name" -> holder.typeImage.setImageResource(R.drawable.icon_suggest_book)
                "author"-> holder.typeImage.setImageResource(R.drawable.icon_suggest_author)
            }

            // Normal entries must carry a non-null suggest, otherwise this throws.
            val suggest = searchBookBean.suggest!!
            val colorStr = AppUtils.colorToHex(
                ContextCompat.getColor(
                    context,
                    net.ralterio.kit.R.color.C3
                )
            )
            // The escaped input is used as a regex, and each match in suggest is replaced by the
            // escaped input inside the font tag. For input ab, if escaping leaves it as ab, the
            // suggestion abc becomes the tagged ab followed by c.
            val str = AppUtils.escapeSearchWord(editInput)
                .toRegex().replace(
                suggest, String.format("<font color='%s'>", colorStr) +
                AppUtils.escapeSearchWord(editInput) + "</font>"
            )
            holder.searchItemText.text = Html.fromHtml(str)
        } else if (itemType == TYPE_SPECIAL && convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_suggest_special, parent, false)
        }
        return convertView
    }

    /**
     * Empties the list passed to the constructor in place without notifying observers, so the
     * caller must call notifyDataSetChanged.
     */
    fun clearItems() {
        items?.clear()
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        return items?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getViewTypeCount(): Int {
        return VIEW_TYPE_COUNT
    }

    private class ViewHolder {
        lateinit var typeImage: ImageView
        lateinit var searchItemText: TextView
    }
}
