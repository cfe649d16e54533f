/*
 * Shows a draw-feed ad page inside the reader list, with a countdown that gates moving on to the
 * next page. bind resets showState to -1, styles the page and requests an ad from
 * ReaderMediaManager. startCountdown then starts the timer and either shows an ad that has already
 * loaded, or sets showState to 0 so that the load callback shows the ad when it arrives. Closing
 * the ad, or tapping next once counting has stopped, sends "reader_next_pager" through the
 * callback. releaseMedia drops the ad and empties its container.
 */
package com.torbebex.reader.adapter.reader.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.utils.ReaderSettingUtils
import com.mitabex.basic.ext.orElse
import com.talrovan.reader.databinding.ItemReaderDrawFeedBinding
import com.orhanobut.logger.Logger
import com.youth.mob.media.R
import com.youth.mob.media.type.drawFeed.MobDrawFeedMedia

class ReaderDrawFeedHolder(private val binding: ItemReaderDrawFeedBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only one timer is kept; startCountdown cancels any earlier one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set to true on each tick and back to false in onFinish; while true, taps on the next-page
     * button are ignored.
     */
    private var counting = false

    private var media: MobDrawFeedMedia? = null
    private var showState: Int = -1 // -1:还未触发展示，0:等待展示，1:已经展示

    fun getBinding(): ItemReaderDrawFeedBinding {
        return binding
    }

    fun bind(function: ((action: String) -> Unit)?) {
        ReaderSettingUtils.applySettings(binding.readerLayout)
        showState = -1
        // The ad may arrive before or after startCountdown. Only when showState is already 0 is it
        // shown at once; otherwise it is kept in media for startCountdown. A null result leaves
        // media unchanged.
        ReaderMediaManager.loadDrawFeedMedia { drawFeedMedia ->
            drawFeedMedia?.let {
                it.setMediaCloseListener {
                    function?.invoke("reader_next_pager")
                }
                media = it
                if (showState == 0) {
                    showMedia(it)
                }
            }
        }
        // The default logo and an emptied container keep a recycled holder from showing the
        // previous ad.
        binding.platformLogo.setImageResource(R.drawable.e)
        binding.container.removeAllViews()
        if (ReaderParamsUtil.isDarkBackdropMode) {
            binding.container.setBackgroundResource(com.talrovan.reader.R.drawable.uk)
            binding.nextPrompt.setTextColor(Color.parseColor("#FF575757"))
            binding.nextIcon.setImageResource(com.talrovan.reader.R.drawable.ui)
        } else {
            binding.container.setBackgroundResource(com.talrovan.reader.R.drawable.uj)
            binding.nextPrompt.setTextColor(BasicResource.lightHintTextColor())
            binding.nextIcon.setImageResource(com.talrovan.reader.R.drawable.uh)
        }
        binding.readerLayout.setActionCallback { action ->
            dispatchAction(function, action)
        }
        binding.exempt.setOnClickListener {
            onMiddleAdClick(it)
        }
        binding.nextPager.setOnClickListener {
            onNextPagerClick(it, function)
        }
    }

    /**
     * Errors from release are swallowed; if release throws, media stays set and the container is
     * not cleared.
     */
    fun releaseMedia() {
        try {
            media?.release()
            media = null
            binding.container.removeAllViews()
        } catch (ignore: Throwable) {
        }
    }

    fun showMedia(media: MobDrawFeedMedia) {
        // Marks the ad as shown, so the load callback in bind, which checks for 0, will not show
        // it a second time.
        showState = 1
        Logger.t("ReaderMediaManager").e("处理Draw信息流广告展示: " + media.mediaId)
        media.setMediaShowListener {}
        media.registerTemplateInteraction(binding.container)
        // The platform code from mediaParams "actual_slot_platform" takes precedence over
        // media.platform, and any unlisted code gets the default logo.
        val showPlatform = (media.mediaParams?.get("actual_slot_platform") as String?).orElse { media.platform }
        when (showPlatform) {
            "YLH" -> {
                binding.platformLogo.setImageResource(R.drawable.p)
            }
            "CSJ" -> {
                binding.platformLogo.setImageResource(R.drawable.g)
            }
            "BQT" -> {
                binding.platformLogo.setImageResource(R.drawable.f)
            }
            "KS" -> {
                binding.platformLogo.setImageResource(R.drawable.l)
            }
            else -> {
                binding.platformLogo.setImageResource(R.drawable.e)
            }
        }
    }

    fun startCountdown(callback: ((second: Int) -> Unit)?) {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        // The configured number of seconds becomes milliseconds with 1-second ticks; for example,
        // 5 gives a 5000 ms timer.
        countDownTimer = object : CountDownTimer((ModuleMediaConfigHelper.getReaderInnerMediaCountdown() * 1000).toLong(), 1000) {

            override fun onFinish() {
                counting = false
                binding.nextPrompt.text = "继续阅读下一页"
                callback?.invoke(0)
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                counting = true
                // Integer division rounds down and adding 1 rounds the remaining time up. For
                // example, 4200 ms gives 4, so "5" is displayed and passed to the callback.
                val second = (millisUntilFinished / 1000).toInt()
                binding.nextPrompt.text = "${(second + 1)}秒后，继续阅读下一页"
                callback?.invoke(second + 1)
            }

        }

        countDownTimer?.start()
        // This is the other half of the handshake with the load callback in bind.
        media.let {
            if (it == null) {
                showState = 0
            } else {
                showMedia(it)
            }
        }
    }

    private fun dispatchAction(function: ((action: String) -> Unit)?, action: String) {
        function?.invoke(action)
    }

    private fun onNextPagerClick(view: View, function: ((action: String) -> Unit)?) {
        if (!counting) {
            function?.invoke("reader_next_pager")
        }
    }

    private fun onMiddleAdClick(view: View) {
        ReaderMediaManager.showReadFreeMedia("chapter_middle_read_free_ad")
    }

}
