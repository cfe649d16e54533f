/*
 * Fills one history row with the title, progress text, listen tag, cover, and either an action
 * button or a selection icon. Whether the book is already in the local repository decides the
 * button's wording and colors and also which action a normal click sends. In selection mode the
 * button is hidden and the icon reflects whether the entry is in the shared selectedHistories
 * list. Clicks change no state here; they only call clickListener with an action name, the bound
 * position and the History.
 */
package com.torbebex.reader.adapter.history.read

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.History
import com.torbebex.reader.extensions.loadCover
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.setSafeClickListener
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemBookHistoryBinding

class BookHistoryHolder(val binding: ItemBookHistoryBinding)
    : RecyclerView.ViewHolder(binding.root){

    fun bind(position:Int, history:History, selectedHistories:ArrayList<History>, selectionMode:Boolean,
             clickListener:(action:String,position:Int,history: History)->Unit){
        binding.bookName.text=history.name

        // sequence counts from zero, so 0 shows chapter 1 and 4 shows chapter 5; any negative
        // value shows the not-started text.
        binding.readProgress.text=if(history.sequence>=0){
            if(history.browseType=="listen"){
                "听到第${history.sequence+1}章"
            }else{
                "读到第${history.sequence+1}章"
            }
        }else{
            "未开始阅读"
        }

        if(history.browseType=="listen"){
            binding.listenTag.visibility=View.VISIBLE
        }else{
            binding.listenTag.visibility=View.GONE
        }

        // Looked up once per bind and captured by the click handler below, so a click follows the
        // shelf state from the last bind until the row is bound again.
        val hasBook=LocalDataRepository.hasBook(history.bookId)
        if(hasBook){
            binding.actionButton.text=if(history.browseType=="listen"){
                "继续听书"
            }else{
                "继续阅读"
            }
            binding.actionButton.setTextColor(BasicResource.argbFFFFFFFF)
            binding.actionButton.setBackgroundResource(R.drawable.dq)
        }else{
            binding.actionButton.text="加入书架"
            binding.actionButton.setTextColor(BasicResource.argbFF000000)
            binding.actionButton.setBackgroundResource(R.drawable.dp)
        }
        binding.cover.loadCover(history.cover,6)
        if(selectionMode){
            binding.actionButton.visibility=View.GONE
            binding.selectIcon.visibility=View.VISIBLE
            if(selectedHistories.contains(history)){
                binding.selectIcon.setImageResource(R.drawable.ar)
            }else{
                binding.selectIcon.setImageResource(R.drawable.`as`)
            }
        }else{
            binding.actionButton.visibility=View.VISIBLE
            binding.selectIcon.visibility=View.GONE
        }

        // In selection mode a click toggles selection, otherwise it opens the book or adds it to the shelf
        binding.root.setSafeClickListener {
            if(selectionMode){
                clickListener.invoke("select_read_history",position,history)
            }else{
                if(hasBook){
                    clickListener.invoke("start_reader",position,history)
                }else{
                    clickListener.invoke("insert_bookshelf",position,history)
                }
            }
        }

    }

}
