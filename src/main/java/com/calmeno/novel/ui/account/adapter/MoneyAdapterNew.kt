/*
 * Renders selectable withdrawal amount options (NewWithDrawItem) as cards. convert compares the
 * holder's adapter position with selectedPosition to decide whether a card is drawn highlighted.
 * Whoever changes selectedPosition must rebind the old and new rows so the highlight moves. Each
 * card shows the amount, a status line chosen from msg, is_tomorrow or a default, an optional name
 * label, and either a loaded icon or a text tag.
 */
package com.calmeno.novel.ui.account.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mitabex.basic.ext.isNotNullOrEmpty
import com.mitabex.basic.model.NewWithDrawItem
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.StringUtils
import com.renrezo.base.view.BaseViewBindingAdapter
import com.renrezo.base.view.ViewBindingViewHolder
import com.talrovan.reader.databinding.MoneyItemNewBinding
import net.ralterio.kit.utils.loadImage

class MoneyAdapterNew :
    BaseViewBindingAdapter<NewWithDrawItem, MoneyItemNewBinding>(MoneyItemNewBinding::inflate) {
    // Adapter position of the highlighted item, -1 when none is selected
    var selectedPosition = -1
    /**
     * Inflates against the parent without attaching, so the row's layout params come from the
     * parent while RecyclerView does the attaching.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingViewHolder<MoneyItemNewBinding> {
        return ViewBindingViewHolder(
            MoneyItemNewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun convert(holder: ViewBindingViewHolder<MoneyItemNewBinding>, item: NewWithDrawItem) {
        // Selection is reduced to an int flag. For example, selectedPosition 2 and a holder bound
        // at position 2 give 1, and any other position gives 0.
        val selected = if (selectedPosition == holder.bindingAdapterPosition) 1 else 0
        val binding = holder.binding
        binding.moneyNum.setText(item.money)
        // desc is set visible on every bind, so a recycled card never keeps a hidden state from
        // another row.
        binding.desc.setVisibility(View.VISIBLE)
        // The status line is picked in priority order. A non-empty msg wins and is rendered as
        // HTML. Next comes the tomorrow flag. Otherwise the default withdrawable state is shown
        // with the accent colour and its own icon.
        if (isNotNullOrEmpty(item.msg)) {
            binding.numDesc.setText(StringUtils.fromHtml(item.msg))
            binding.imgLeftLabel.setImageResource(com.talrovan.reader.R.drawable.ic_withdraw_unavailable)
            binding.numDesc.setTextColor(ResUtils.getColor(com.talrovan.reader.R.color.withdraw_hint_text))
        } else if (item.is_tomorrow == 1) {
            binding.imgLeftLabel.setImageResource(com.talrovan.reader.R.drawable.ic_withdraw_unavailable)
            binding.numDesc.setText("明日可提现")
            binding.numDesc.setTextColor(ResUtils.getColor(com.talrovan.reader.R.color.withdraw_hint_text))
        } else {
            binding.imgLeftLabel.setImageResource(com.talrovan.reader.R.drawable.ic_withdraw_wechat)
            binding.numDesc.setText("微信提现")
            binding.numDesc.setTextColor(ResUtils.getColor(com.talrovan.reader.R.color.withdraw_accent))
        }

        binding.moneyName.setText(item.label)
        // An empty or null label hides the name view, so the card shows no blank gap.
        binding.moneyName.setVisibility(if (TextUtils.isEmpty(item.label)) View.GONE else View.VISIBLE)

        // Icon and leftTopLabel are exclusive. A non-empty icon takes the image path, and
        // labelText is hidden in that branch, and the icon is hidden in the other.
        if (isNotNullOrEmpty(item.icon)) {
            // In this branch icon is already non-empty, so the visibility check yields VISIBLE.
            // The elvis fallback only turns the nullable icon into a non-null argument.
            binding.imgIcon.setVisibility(if (TextUtils.isEmpty(item.icon)) View.GONE else View.VISIBLE)
            binding.imgIcon.loadImage(item.icon ?: "")
            binding.labelText.setVisibility(View.GONE)
        } else {
            binding.imgIcon.setVisibility(View.GONE)
            binding.labelText.setText(item.leftTopLabel)
            binding.labelText.setVisibility(if (TextUtils.isEmpty(item.leftTopLabel)) View.GONE else View.VISIBLE)
        }

        // Amount and description share one colour that follows selection. Both are set on every
        // bind because recycled views would otherwise keep the previous row's colour.
        val textColor =
            if (selected != 0) ResUtils.getColor(com.talrovan.reader.R.color.money_selected_text) else ResUtils.getColor(
                com.talrovan.reader.R.color.money_normal_text
            )
        binding.moneyNum.setTextColor(textColor)
        binding.desc.setTextColor(textColor)

        // Selected rows show the tag and get a 2px accent border. Unselected rows get the normal
        // background colour as both background and border, with no border width.
        if (selected != 0) {
            binding.imgRightLabel.setVisibility(View.VISIBLE)
            binding.layAll.helper
                .setBackgroundColorNormal(ResUtils.getColor(com.talrovan.reader.R.color.money_selected_bg))
            binding.layAll.helper.setBorderWidthNormal(2)
            binding.layAll.helper
                .setBorderColorNormal(ResUtils.getColor(com.talrovan.reader.R.color.withdraw_accent))
        } else {
            binding.imgRightLabel.setVisibility(View.GONE)
            binding.layAll.helper.setBackgroundColorNormal(
                ResUtils.getColor(com.talrovan.reader.R.color.money_normal_bg)
            )
            binding.layAll.helper.setBorderWidthNormal(0)
            binding.layAll.helper.setBorderColorNormal(ResUtils.getColor(com.talrovan.reader.R.color.money_normal_bg))
        }
    }
}
