/*
 * Shows a fixed list of VipExplainItem rows handed in through the fragment arguments.
 * onViewCreated reads the parcelable list under KEY_ITEMS, wires the back arrow to finish the host
 * activity and gives the list to the private ExplainAdapter, which binds one icon and one styled
 * text per row. The view binding exists only between onCreateView and onDestroyView.
 */
package com.calmeno.novel.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.model.VipExplainItem
import com.renrezo.base.BaseFragment
import com.talrovan.reader.databinding.FragmentVipExplainListBinding
import com.talrovan.reader.databinding.ItemVipExplainType2Binding
import net.ralterio.kit.utils.loadImage

/**
 * The VIP privileges, one row each (icon, title, description), opened from the VIP centre through
 * ContainerActivity with the list under the argument "items". No list shows an empty page.
 */
class VipExplainFragment : BaseFragment() {

    private var _binding: FragmentVipExplainListBinding? = null
    /**
     * Throws if read outside the view's lifetime, so it must only be used between onCreateView and
     * onDestroyView, where _binding is set and cleared.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVipExplainListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.setOnClickListener { activity?.finish() }
        // A missing arguments bundle and a missing list both fall back to an empty list, so the
        // adapter simply has zero rows.
        val items = arguments?.let { BundleCompat.getParcelableArrayList(it, KEY_ITEMS, VipExplainItem::class.java) }
            ?: arrayListOf()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ExplainAdapter(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private class ExplainHolder(val binding: ItemVipExplainType2Binding) : RecyclerView.ViewHolder(binding.root)

    private class ExplainAdapter(private val items: List<VipExplainItem>) : RecyclerView.Adapter<ExplainHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExplainHolder =
            ExplainHolder(ItemVipExplainType2Binding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ExplainHolder, position: Int) {
            val item = items[position]
            // A null icon is passed on as an empty string rather than as null.
            holder.binding.ville.loadImage(item.icon ?: "")
            // Title in bold, the description on the line below it when there is one.
            val text = SpannableStringBuilder(item.title ?: "")
            // The span is set before the description is appended and is exclusive at both ends, so
            // only the title is bold: for a 7-character title the span covers 0..7 and the text
            // added after it stays regular.
            text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A null or empty description adds nothing, not even the line break.
            if (!item.content.isNullOrEmpty()) text.append("\n").append(item.content)
            holder.binding.text.text = text
        }
    }

    companion object {
        /** The argument holding the ArrayList<VipExplainItem> to show. */
        const val KEY_ITEMS = "items"
    }
}
