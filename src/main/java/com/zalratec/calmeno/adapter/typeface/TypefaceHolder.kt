/*
 * Binds one font row by showing its title and size. If the font's tag matches the reader's current
 * font family, the row shows an in-use marker. Otherwise it shows a download area whose label,
 * colors and progress bar follow the download progress. Taps on the row content report the bound
 * position and data to the given callback.
 */
package com.zalratec.calmeno.adapter.typeface

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mitabex.basic.common.CommonResource
import com.mitabex.basic.ext.setOnClick
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemTypefaceBinding
import com.zalratec.calmeno.ReaderSetting
import com.zalratec.calmeno.bean.TypefaceData

class TypefaceHolder(val binding: ItemTypefaceBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(position: Int, typefaceData: TypefaceData, clickCallback: (position: Int, typefaceData: TypefaceData) -> Unit) {
        binding.typefaceTitle.text = typefaceData.title
        binding.typefaceSize.text = typefaceData.fileSize
        //判断当前展示的字体是否为正在使用的字体，如果是则隐藏下载区域
        if (typefaceData.tag == ReaderSetting.fontFamily) {
            binding.downloadLayout.visibility = View.GONE
            binding.inUseView.visibility = View.VISIBLE
        } else {
            binding.downloadLayout.visibility = View.VISIBLE
            binding.inUseView.visibility = View.GONE
            // A progress of -1 means not downloaded and 100 means downloaded; any other value is
            // shown as a percentage, so 42 gives "42%" and a bar at 42.
            when (typefaceData.progress) {
                -1 -> {
                    binding.actionText.text = "下载"
                    binding.actionText.setTextColor(CommonResource.primaryTextColor)
                    binding.actionText.setBackgroundDrawable(null)
                    // The bar is reset to 0 because a recycled view may still hold an earlier
                    // row's progress.
                    binding.progressBar.progress = 0
                    binding.progressBar.visibility = View.VISIBLE
                }
                100 -> {
                    binding.actionText.text = "使用"
                    binding.actionText.setTextColor(CommonResource.buttonTextColor)
                    binding.actionText.setBackgroundResource(R.drawable.bg_typeface_use)
                    binding.progressBar.visibility = View.GONE
                }
                else -> {
                    binding.actionText.text = "${typefaceData.progress}%"
                    binding.actionText.setTextColor(CommonResource.primaryTextColor)
                    binding.actionText.setBackgroundDrawable(null)
                    binding.progressBar.progress = typefaceData.progress
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }

        // The position sent on tap is the one captured when the row was bound, not read again at
        // tap time.
        binding.content.setOnClick {
            clickCallback(position, typefaceData)
        }


    }

}
