/*
 * Shows reading-history entries through BookHistoryHolder and keeps the selection state for a
 * multi-select mode. The adapter owns selectedHistories and passes the same list to every holder
 * at bind time. Holders report clicks as action strings, which the adapter either turns into a
 * selection toggle or forwards to listener with the position and History. Switching mode or
 * selecting all rebinds every row so icons and buttons follow the new state.
 */
package com.torbebex.reader.adapter.history.read

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.bean.History
import com.talrovan.reader.databinding.ItemBookHistoryBinding

class BookHistoryAdapter(val historyList: ArrayList<History>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with an action name and, for "start_reader" and "insert_bookshelf", a map holding
     * "position" and "history"; selection toggles pass null instead of a map.
     */
    var listener:((String, HashMap<String,Any>?)->Unit)?=null

    var selectionMode = false

    var selectedHistories=ArrayList<History>()

    val selectedCount: Int get() = selectedHistories.size


    /**
     * Leaving selection mode drops every selection, so entering it again starts empty.
     */
    fun updateSelectionMode(selectionMode:Boolean){
        this.selectionMode=selectionMode
        if(!selectionMode){
            selectedHistories.clear()
        }
        notifyDataSetChanged()
    }

    fun selectAll(isAllSelect:Boolean){
        if(isAllSelect){
            // The contains check keeps an entry from being added twice when some are already
            // selected.
            for(item in historyList){
                if(!selectedHistories.contains(item)){
                    selectedHistories.add(item)
                }
            }
        }else{
            selectedHistories.clear()
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BookHistoryHolder(
            ItemBookHistoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item=historyList[position]
        if(item==null){
            viewHolder.itemView.visibility=View.GONE
            return
        }
        viewHolder.itemView.visibility=View.VISIBLE
        if(viewHolder is BookHistoryHolder){
            viewHolder.bind(position,item, selectedHistories = selectedHistories, selectionMode = selectionMode) { action, adapterPosition, history ->
                when (action) {
                    "start_reader" -> listener?.invoke("start_reader", hashMapOf("position" to position, "history" to history))
                    "select_read_history" -> {
                        if (!selectedHistories.contains(history)) {
                            selectedHistories.add(history)
                        } else {
                            selectedHistories.remove(history)
                        }
                        // The listener gets no data here; it can read selectedCount to refresh its
                        // own UI.
                        listener?.invoke("select_read_history",null)
                        notifyItemChanged(adapterPosition)
                    }
                    "insert_bookshelf" -> listener?.invoke("insert_bookshelf", hashMapOf("position" to position, "history" to history))
                }
            }
        }
    }

}
