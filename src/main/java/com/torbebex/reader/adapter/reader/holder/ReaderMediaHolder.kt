/*
 * Binds a chapter-between ad page. bind applies the reader settings and prompt colour, wires the
 * taps, empties the ad container and asks ReaderMediaManager for a list-flow ad to render into it.
 * bindPageCallback runs a countdown that ticks once a second, with its length taken from
 * ModuleMediaConfigHelper. The counting flag is set on each tick and cleared on finish or release,
 * and it blocks the next-page prompt while the countdown runs. release cancels the timer, frees
 * the ad and empties the container, so it belongs before the holder is rebound or discarded.
 */
package com.torbebex.reader.adapter.reader.holder

import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.utils.ReaderSettingUtils
import com.talrovan.reader.databinding.ItemReaderMediaBinding
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import net.ralterio.kit.mob.extension.reportMediaClick
import net.ralterio.kit.mob.extension.reportMediaShow

/**
 * Page between two chapters (Chapter_Between) holding a list flow ad, with a countdown before
 * reading moves on ("N秒后，继续阅读下一页").
 */
class ReaderMediaHolder(private val binding: ItemReaderMediaBinding) : RecyclerView.ViewHolder(binding.root) {

    private var countDownTimer: CountDownTimer? = null
    private var counting = false
    private var media: MobListFlowMedia? = null

    fun bind(actionCallback: ((action: String) -> Unit)?) {
        ReaderSettingUtils.applySettings(binding.readerLayout)
        binding.nextPrompt.setTextColor(if (ReaderParamsUtil.isDarkBackdropMode) BasicResource.darkTextColor() else BasicResource.lightHintTextColor())
        binding.readerLayout.setActionCallback { action -> actionCallback?.invoke(action) }
        binding.nextPrompt.setOnClickListener {
            // Taps are ignored while the countdown is running.
            if (!counting) actionCallback?.invoke("reader_next_pager")
        }
        binding.exempt.setOnClickListener { ReaderMediaManager.showReadFreeMedia("chapter_between_read_free_ad") }
        // Clearing first keeps a recycled holder from showing the previous page's ad while the new
        // one is fetched.
        binding.container.removeAllViews()
        // The fetch may deliver null; the container then stays empty and nothing is registered.
        ReaderMediaManager.getListFlowForRead { listFlowMedia ->
            listFlowMedia?.let {
                // Kept so that release can free this ad later.
                media = it
                it.setMediaShowListener { it.reportMediaShow("chapter_between") }
                it.setMediaClickListener { it.reportMediaClick("chapter_between") }
                it.registerTemplateInteraction(binding.container)
            }
        }
    }

    /** Starts the countdown when the page is selected; the callback gets the seconds left, 0 at the end. */
    fun bindPageCallback(callback: ((second: Int) -> Unit)?) {
        // Cancelling first means selecting the page again restarts the countdown, instead of
        // leaving two timers that both write the prompt.
        countDownTimer?.cancel()
        // The configured seconds become milliseconds: a setting of 5 runs 5000 ms with a tick
        // every 1000 ms. A value of 0 or less goes straight to onFinish.
        countDownTimer = object : CountDownTimer((ModuleMediaConfigHelper.getReaderInnerMediaCountdown() * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                counting = true
                // Adds 1 so the shown count never reads 0 during ticks: 4300 ms left shows 5 and
                // 300 ms shows 1, so only onFinish reports 0.
                val second = (millisUntilFinished / 1000).toInt() + 1
                binding.nextPrompt.text = "${second}秒后，继续阅读下一页"
                callback?.invoke(second)
            }

            override fun onFinish() {
                counting = false
                binding.nextPrompt.text = "继续阅读下一页"
                callback?.invoke(0)
            }
        }.start()
    }

    /**
     * Also clears counting, so a page later bound without a countdown accepts taps on the prompt.
     */
    fun release() {
        countDownTimer?.cancel()
        countDownTimer = null
        counting = false
        media?.release()
        media = null
        binding.container.removeAllViews()
    }
}
