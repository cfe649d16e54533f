/*
 * A bottom-anchored dialog lists sources and hands the one the user picks to a caller-supplied
 * continue callback. setSourceList stores the list, marks each entry whose book_source_id matches
 * ReaderStatus.d().book_source_id, and wires a SourceAdapter whose item clicks go to
 * onSourceSelected, which leaves exactly one entry selected and refreshes the adapter. Clicks on
 * binding.b and binding.c dismiss the dialog, then run the continue or cancel callback. Callers
 * set the list and listeners before show().
 */
package com.dy.reader.dialog

import android.app.Activity
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitabex.basic.bean.Source
import com.renrezo.base.widget.dialog.MyDialog
import com.dy.reader.R
import com.dy.reader.adapter.SourceAdapter
import com.dy.reader.databinding.DialogReaderChangSourceBinding
import com.dy.reader.setting.ReaderStatus

class ReaderChangeSourceDialog(private val activity: Activity) {

    /**
     * Null until setSourceList gets a non-empty list; while it is null, continue only dismisses.
     */
    private var sourceList: List<Source>? = null
    private val binding = DialogReaderChangSourceBinding.c(activity.layoutInflater)
    private val dialog = MyDialog(activity, binding.root, Gravity.BOTTOM)
    private var continueListener: ((source: Source) -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null
    private var sourceAdapter: SourceAdapter? = null

    init {
        dialog.window?.attributes?.windowAnimations = R.style.j
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        binding.b.setOnClickListener { onContinueClick() }
        binding.c.setOnClickListener { onCancelClick() }
    }

    private fun onContinueClick() {
        dismiss()
        // Dismissal comes first, so the dialog closes even when nothing is selected; the callback
        // gets the first flagged entry, e.g. with entries 2 and 3 flagged it gets entry 2.
        val source = sourceList?.filter { it.selected } ?: return
        if (source.isNullOrEmpty()) return
        continueListener?.invoke(source.first())
    }

    private fun onCancelClick() {
        dismiss()
        cancelListener?.invoke()
    }

    private fun onSourceSelected(position: Int) {
        sourceList?.forEach { it.selected = false }
        // Clearing every flag first leaves only the clicked row selected, which onContinueClick
        // then picks up.
        sourceList?.get(position)?.selected = true
        sourceAdapter?.notifyDataSetChanged()
    }

    fun setCancelListener(listener: () -> Unit) {
        this.cancelListener = listener
    }

    fun setPrompt(prompt: String) {
        binding.g.text = prompt
    }

    fun getBinding(): DialogReaderChangSourceBinding = binding

    fun setContinueListener(listener: (source: Source) -> Unit) {
        this.continueListener = listener
    }

    fun setSourceList(list: ArrayList<Source>) {
        // An empty list is ignored, keeping any earlier list and adapter.
        if (list.isNotEmpty()) {
            this.sourceList = list
            list.forEach {
                it.selected = (ReaderStatus.d().book_source_id == it.book_source_id)
            }

            sourceAdapter = SourceAdapter(list)
                .apply {
                    setItemClickListener(this@ReaderChangeSourceDialog::onSourceSelected)
                }
            val layoutManager = LinearLayoutManager(activity)

            binding.e.adapter = sourceAdapter
            binding.e.layoutManager = layoutManager
            binding.e.isNestedScrollingEnabled = false
            binding.f.smoothScrollTo(0, 0)
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }

}
