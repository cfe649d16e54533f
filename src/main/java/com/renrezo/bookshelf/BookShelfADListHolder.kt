/*
 * Holds a list-mode bookshelf ad cell inflated from the same item_bookshelf_ad layout. setAdView
 * clears ad_container before adding the given view, so a recycled cell shows only the newest ad.
 */
package com.renrezo.bookshelf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BookShelfADListHolder(val parent: ViewGroup, val isList: Boolean) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bookshelf_ad, parent, false)) {

    fun setAdView(adView: View) {
        itemView.findViewById<ViewGroup>(R.id.ad_container).removeAllViews()
        itemView.findViewById<ViewGroup>(R.id.ad_container).addView(adView)
    }

}
