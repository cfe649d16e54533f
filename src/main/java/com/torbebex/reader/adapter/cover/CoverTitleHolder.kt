/*
 * Binds a section-title row: items of type 130 show a title built from their comment count, reveal
 * the "more" text, divider and icon, and make the whole container clickable to run moreFunction;
 * every other type shows its own title with those extras hidden and the container not clickable.
 */
package com.torbebex.reader.adapter.cover

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.reader.bean.cover.CoverItem
import com.mitabex.basic.ext.setSafeClickListener
import com.talrovan.reader.databinding.ItemCoverTitleBinding

class CoverTitleHolder(val binding:ItemCoverTitleBinding)
    : RecyclerView.ViewHolder(binding.root) {


    @SuppressLint("SetTextI18n")
    fun bind(coverItem:CoverItem,moreFunction:(()->Unit)?){
        if(coverItem.itemType==130){
            binding.title.text="热评（${coverItem.commentCount}）"
            binding.moreText.visibility=View.VISIBLE
            binding.moreDivider.visibility=View.VISIBLE
            binding.moreIcon.visibility=View.VISIBLE
            binding.container.isClickable=true
            // moreFunction may be null, in which case a click does nothing.
            binding.container.setSafeClickListener{moreFunction?.invoke()}
       }else{
            binding.title.text=coverItem.title
            binding.moreText.visibility=View.GONE
            binding.moreDivider.visibility=View.GONE
            binding.moreIcon.visibility=View.GONE
            binding.container.isClickable=false
        }

    }
}
