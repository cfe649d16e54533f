/*
 * Binds one typeface row with a state driven by ReaderSetting.fontFamily and the item's progress:
 * selected, not downloaded, downloading, or ready to use. The caller supplies the click callback,
 * so the holder itself never changes the font or starts a download.
 */
package com.torbebex.reader.adapter.typeface

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.reader.bean.TypefaceData
import com.torbebex.reader.reader.ReaderSetting
import com.mitabex.basic.ext.onClick
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemTypefaceBinding

class TypefaceHolder(
    val binding: ItemTypefaceBinding
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(position: Int, typefaceData: TypefaceData, clickCallback: (position: Int, data: TypefaceData) -> Unit) {
        binding.nameText.text = typefaceData.name
        binding.descText.text = typefaceData.desc
        // The row counts as selected only when its fontFamily equals the reader's current one. In
        // that case the download area is hidden whatever the progress is.
        if (typefaceData.fontFamily == ReaderSetting.fontFamily) {
            binding.downloadLayout.visibility = View.GONE
            binding.selectedIcon.visibility = View.VISIBLE
        } else {
            binding.downloadLayout.visibility = View.VISIBLE
            binding.selectedIcon.visibility = View.GONE
            // progress: -1 not downloaded, 100 downloaded, otherwise downloading
            if (typefaceData.progress == -1) {
                binding.actionText.text = "下载"
                binding.actionText.setTextColor(BasicResource.primaryTextColor())
                // A recycled row may still carry the "use" background, so it is cleared here.
                binding.actionText.background = null
                binding.progressBar.progress = 0
                binding.progressBar.visibility = View.VISIBLE
            } else {
                if (typefaceData.progress != 100) {
                    // Progress 42, for example, shows "42%" with the bar at 42.
                    binding.actionText.text = "${typefaceData.progress}%"
                    binding.actionText.setTextColor(BasicResource.primaryTextColor())
                    binding.actionText.background = null
                    binding.progressBar.progress = typefaceData.progress
                    binding.progressBar.visibility = View.VISIBLE
                } else {
                    // At 100 the bar is hidden and the action is styled in the accent color.
                    binding.actionText.text = "使用"
                    binding.actionText.setTextColor(BasicResource.accentColor())
                    binding.actionText.setBackgroundResource(R.drawable.aar)
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        // The listener is set again on every bind and captures this bind's position and data.
        // Selected rows stay clickable too.
        binding.content.onClick {
            clickCallback.invoke(position, typefaceData)
        }
    }
}
