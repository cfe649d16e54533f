/*
 * Shows each item of a list of MobListFlowMedia as one banner row in a RecyclerView. Each row is
 * inflated into a ReaderBannerHolder, and binding passes it the item at that position together
 * with the shared close callback.
 */
package com.torbebex.reader.widget.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.databinding.ItemReaderBannerBinding
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class ReaderBannerAdapter(private val listFlowMediaList: ArrayList<MobListFlowMedia>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each bind passes the value held at that moment, so rows bound before a change keep the older
     * callback.
     */
    var onCloseListener: (() -> Unit)? = null
    override fun getItemCount() = listFlowMediaList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val listMedia = listFlowMediaList[position]
        (viewHolder as? ReaderBannerHolder)?.bind(listMedia, onCloseListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReaderBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReaderBannerHolder(binding)
    }
}
