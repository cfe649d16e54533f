package com.calmeno.novel.task.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.model.WithdrawRecord
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.view.BaseViewBindingAdapter
import com.renrezo.base.view.ViewBindingViewHolder
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemWithdrawRecordHistoryBinding
import com.torbebex.basic.BasicResource
import kotlinx.coroutines.launch

/** The signed-in user's past withdrawals, newest first, as the server lists them (opened in ContainerActivity). */
class WithdrawHistoryFragment : Fragment() {

    private val adapter = RecordAdapter()
    private var emptyText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(TextView(context).apply {
                text = getString(R.string.withdraw_history_title)
                textSize = 18f
                gravity = Gravity.CENTER
                setTextColor(0xFF333333.toInt())
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BasicResource.dpToPx(48)))
            emptyText = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(0xFF999999.toInt())
                visibility = View.GONE
            }
            addView(emptyText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BasicResource.dpToPx(120)))
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@WithdrawHistoryFragment.adapter
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val result = runCatching { ApiService.getInstance().requestWithdrawHistory() }.getOrNull()
            val records = if (result?.checkResultAvailable() == true) result.data.orEmpty() else null
            adapter.setList(records)
            emptyText?.setText(if (records == null) R.string.withdraw_load_failed else R.string.withdraw_history_empty)
            emptyText?.visibility = if (records.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        emptyText = null
    }

    private class RecordAdapter :
        BaseViewBindingAdapter<WithdrawRecord, ItemWithdrawRecordHistoryBinding>(ItemWithdrawRecordHistoryBinding::inflate) {
        override fun convert(holder: ViewBindingViewHolder<ItemWithdrawRecordHistoryBinding>, item: WithdrawRecord) {
            holder.binding.name.text = item.name.orEmpty()
            holder.binding.money.text = "${item.money.orEmpty()}元"
            holder.binding.state.text = item.state.orEmpty()
        }
    }
}
