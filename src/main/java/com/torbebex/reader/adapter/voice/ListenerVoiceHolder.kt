/*
 * Renders one voice row: its name and description, a selected look when its voiceId matches
 * SpeechConstants.currentVoiceId, a download progress label, and a tap listener that reports the
 * bound index and data. Both style branches set the text colors, the icon visibility and the
 * background, so a recycled view does not keep the previous row's look.
 */
package com.torbebex.reader.adapter.voice

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torbebex.basic.BasicResource
import com.torbebex.reader.bean.ListenerVoiceData
import com.torbebex.reader.manager.speech.SpeechConstants
import com.mitabex.basic.ext.setClickListener
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemListenerVoiceBinding

class ListenerVoiceHolder(
    val binding: ItemListenerVoiceBinding
) : RecyclerView.ViewHolder(binding.root)
{
    @SuppressLint("SetTextI18n")
    fun bind(
        index: Int,
        voiceData: ListenerVoiceData,
        clickCallback: (Int, ListenerVoiceData) -> Unit
    ) {
        binding.voiceName.text = voiceData.name
        binding.voiceDesc.text = voiceData.description
        // The current voice is read at bind time, so a row changes its look only when it is bound
        // again.
        if (voiceData.voiceId == SpeechConstants.currentVoiceId) {
            binding.apply {
                voiceName.setTextColor(BasicResource.argbFFFF3B05)
                voiceDesc.setTextColor(BasicResource.argbFFFF3B05)
                selectedIcon.visibility = View.VISIBLE
                container.setBackgroundResource(R.drawable.ph)
            }
        } else {
            binding.apply {
                voiceName.setTextColor(BasicResource.argbFF000000)
                voiceDesc.setTextColor(BasicResource.argbFF999999)
                selectedIcon.visibility = View.GONE
                container.setBackgroundResource(R.drawable.pi)
            }
        }
        // Values other than -1 and 100 write the percentage, e.g. 45 shows "45%"; -1 shows the
        // download label again, as a fresh row does, and 100 hides the text view.
        when (voiceData.progress) {
            -1 -> {
                // 未下载
                binding.progressText.setText(R.string.listener_voice_download)
                // The view is set visible again because the 100 branch hides it and row views are
                // recycled.
                binding.progressText.visibility = View.VISIBLE
            }
            100 -> {
                // 下载成功
                binding.progressText.visibility = View.GONE
            }
            else -> {
                // 正在下载
                binding.progressText.text = voiceData.progress.toString() + "%"
                binding.progressText.visibility = View.VISIBLE
            }
        }
        // Each bind replaces the listener, so a tap reports the index and data captured at the
        // last bind.
        binding.container.setClickListener {
            clickCallback.invoke(index, voiceData)
        }
    }
}
