package com.calmeno.novel.ui.account.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mitabex.basic.ext.isNotNullOrEmpty
import com.mitabex.basic.model.NewWithDrawItem
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.view.BaseViewBindingAdapter
import com.renrezo.base.view.ViewBindingViewHolder
import com.talrovan.reader.databinding.MoneyItemNewBinding
import net.ralterio.kit.utils.loadImage

class MoneyAdapterNew :
    BaseViewBindingAdapter<NewWithDrawItem, MoneyItemNewBinding>(MoneyItemNewBinding::inflate) {
    // Adapter position of the highlighted item, -1 when none is selected
    var selectedPosition = -1
    /**
     * Inflated with attachToParent false so the RecyclerView attaches the row itself.
     */
    protected override fun x0(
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

    override fun B1(holder: ViewBindingViewHolder<MoneyItemNewBinding>, item: NewWithDrawItem) {
        // The check uses the holder's current bindingAdapterPosition, so changing selectedPosition
        // restyles rows only when they are rebound.
        val selected = if (selectedPosition == holder.bindingAdapterPosition) 1 else 0
        val binding = holder.binding
        binding.jdText.setText(item.money)
        binding.tvScoreUnit.setVisibility(View.VISIBLE)
        // Subtitle priority: a non-empty msg wins over is_tomorrow. Only when both are absent is
        // the row shown as a WeChat withdrawal in the accent colour.
        if (isNotNullOrEmpty(item.msg)) {
            binding.subtitleText.setText(com.renrezo.base.utils.StringUtils.formatText(item.msg))
            binding.leftBadge.setImageResource(com.talrovan.reader.R.drawable.ic_withdraw_unavailable)
            binding.subtitleText.setTextColor(getContext().getResources()
                .getColor(com.talrovan.reader.R.color.withdraw_hint_text))
        } else if (item.is_tomorrow() == 1) {
            binding.leftBadge.setImageResource(com.talrovan.reader.R.drawable.ic_withdraw_unavailable)
            binding.subtitleText.setText("明日可提现")
            binding.subtitleText.setTextColor(getContext().getResources()
                .getColor(com.talrovan.reader.R.color.withdraw_hint_text))
        } else {
            binding.leftBadge.setImageResource(com.talrovan.reader.R.drawable.ic_withdraw_wechat)
            binding.subtitleText.setText("微信提现")
            binding.subtitleText.setTextColor(getContext().getResources()
                .getColor(com.talrovan.reader.R.color.withdraw_accent))
        }

        binding.titleText.setText(item.label)
        // The label is hidden when it is null or empty.
        binding.titleText.setVisibility(if (TextUtils.isEmpty(item.label)) View.GONE else View.VISIBLE)

        // Icon and leftTopLabel are exclusive. A non-empty icon takes the image path, and
        // amountText is not touched in that branch.
        if (isNotNullOrEmpty(item.icon)) {
            binding.leftTopIcon.setVisibility(if (TextUtils.isEmpty(item.icon)) View.GONE else View.VISIBLE)
            binding.leftTopIcon.loadImage(item.icon ?: "")
        } else {
            binding.amountText.setText(item.leftTopLabel)
            binding.amountText.setVisibility(if (TextUtils.isEmpty(item.leftTopLabel)) View.GONE else View.VISIBLE)
        }

        // The amount and its unit share one colour so they read as a single value.
        val textColor =
            if (selected != 0) ResUtils.resourcesWrap.color(com.talrovan.reader.R.color.money_selected_text) else ResUtils.resourcesWrap.color(
                com.talrovan.reader.R.color.money_normal_text
            )
        binding.jdText.setTextColor(textColor)
        binding.tvScoreUnit.setTextColor(textColor)

        // Selected rows show the tag and pass the accent colour to z0. Unselected rows pass the
        // normal background colour to both i0 and z0 and 0 to I0.
        if (selected != 0) {
            binding.tvScoreImgTag.setVisibility(View.VISIBLE)
            binding.container.getHelper()
                .i0(ResUtils.resourcesWrap.color(com.talrovan.reader.R.color.money_selected_bg))
            binding.container.getHelper().I0(2)
            binding.container.getHelper()
                .z0(ResUtils.resourcesWrap.color(com.talrovan.reader.R.color.withdraw_accent))
        } else {
            binding.tvScoreImgTag.setVisibility(View.GONE)
            binding.container.getHelper().i0(
                ResUtils.resourcesWrap.color(com.talrovan.reader.R.color.money_normal_bg)
            )
            binding.container.getHelper().I0(0)
            binding.container.getHelper().z0(ResUtils.resourcesWrap.color(com.talrovan.reader.R.color.money_normal_bg))
        }
    }
}
