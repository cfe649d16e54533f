/*
 * Lists ListenerPeriod rows and highlights the current one. onBindViewHolder records the holder
 * bound at each position. updateScrollWindow uses these records to un-highlight nearby rows,
 * highlight the row at the given position and forget holders more than three rows away. A row
 * whose holder is not recorded is skipped silently.
 */
package com.torbebex.reader.module.listener.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.reader.bean.reader.ListenerPeriod
import com.talrovan.reader.databinding.ItemListenerPeriodBinding
import com.orhanobut.logger.Logger

class ListenerPeriodAdapter(private val listenerPeriodList: ArrayList<ListenerPeriod>) :
    RecyclerView.Adapter<ListenerPeriodHolder>() {

    private val holders = mutableMapOf<Int, ListenerPeriodHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListenerPeriodHolder {
        val binding = ItemListenerPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListenerPeriodHolder(binding)
    }

    override fun onBindViewHolder(holder: ListenerPeriodHolder, position: Int) {
        holders[position] = holder
        holder.bind(listenerPeriodList[position])
    }

    override fun getItemCount(): Int {
        return listenerPeriodList.size
    }

    fun updateScrollWindow(position: Int) {
        (position - 2 until position + 2).forEach { offset ->
            if (offset >= 0 && offset != position && offset < listenerPeriodList.size) {
                Logger.t("ListenerPeriodAdapter").e("StopScroll: $offset")
                holders[offset]?.resetHighlight()
            }
        }

        Logger.t("ListenerPeriodAdapter").e("StartScroll: $position")
        holders[position]?.highlight()

        // Drop references to holders more than three rows away from the current one
        val deleteReference = LinkedHashMap<Int, ListenerPeriodHolder>()
        for ((pos, holder) in holders) {
            // For position 5, holders at positions 2 to 8 are kept.
            if (pos != position && (pos > position + 3 || pos < position - 3)) {
                deleteReference[pos] = holder
            }
        }
        if (deleteReference.isNotEmpty()) {
            for (pos in deleteReference.keys) {
                holders.remove(pos)
            }
        }
    }

}
