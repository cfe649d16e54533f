/*
 * Shows hot search words in an adapter view, at most six of them. getView reuses item_hot_word
 * rows through the tagged ViewHolder, sets the keyword, picks a corner icon from superscript and
 * applies an optional text color.
 */
package com.renrezo.searchbook.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.mitabex.basic.bean.HotWordBean
import com.renrezo.searchbook.R

class HotWordAdapter(private var hotWords: List<HotWordBean>) : BaseAdapter() {

    private class ViewHolder {
        lateinit var hotWordText: TextView
        lateinit var typeImage: ImageView
    }

    /**
     * Caps the row count at six: ten words give 6, four give 4 and an empty list gives 0.
     */
    override fun getCount(): Int {
        return if (hotWords.isEmpty()) {
            0
        } else if (hotWords.size >= 6) {
            6
        } else {
            hotWords.size
        }
    }

    /**
     * getItem always returns null and getItemId always returns 0, so a click handler cannot look
     * up the word through this adapter.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val context = parent.context
        val holder: ViewHolder
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_word, parent, false)
            holder = ViewHolder()
            holder.hotWordText = convertView!!.findViewById<TextView>(R.id.tv_hot_word)!!
            holder.typeImage = convertView.findViewById<ImageView>(R.id.iv_type)!!
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        val hotWordBean = hotWords[position]
        holder.hotWordText.text = hotWordBean.keyword
        // Only the three listed superscript values set an image. Any other non-empty value makes
        // the icon visible but keeps whatever drawable the view already holds.
        if (!TextUtils.isEmpty(hotWordBean.superscript)) {
            holder.typeImage.visibility = View.VISIBLE
            when (hotWordBean.superscript) {
                "荐" -> holder.typeImage.setImageResource(R.drawable.icon_hot_word_recommend)
                "新" -> holder.typeImage.setImageResource(R.drawable.icon_hot_word_new)
                "热" -> holder.typeImage.setImageResource(R.drawable.icon_hot_word_hot)
            }
        } else {
            holder.typeImage.visibility = View.GONE
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. An empty
        // color leaves the previous text color on a reused row.
        if (!TextUtils.isEmpty(hotWordBean.color)) {
            holder.hotWordText.setTextColor(Color.parseColor(hotWordBean.color))
        }
        return convertView
    }
}
