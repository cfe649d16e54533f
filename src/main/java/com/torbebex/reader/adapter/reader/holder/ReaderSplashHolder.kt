/*
 * Binds a reader page that holds an in-chapter splash ad and a countdown that must end before the
 * reader can skip ahead. bind styles the page and registers a listener with ReaderMediaManager
 * that stores the ad when it arrives. startCountdown then starts the timer and either shows the
 * stored ad or records that it is still waiting, so the listener shows the ad on arrival.
 * loadState is shared by these two paths: -1 after bind, 0 while waiting for an ad, and 1 once the
 * ad is shown. release frees the ad and clears its views.
 */
package com.torbebex.reader.adapter.reader.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.utils.ReaderSettingUtils
import com.mitabex.basic.ext.orDefault
import com.talrovan.reader.databinding.ItemReaderSplashBinding
import com.orhanobut.logger.Logger
import com.youth.mob.basic.helper.runDelayed
import com.youth.mob.media.R
import com.youth.mob.media.type.splash.MobSplashMedia

class ReaderSplashHolder(val binding: ItemReaderSplashBinding) : RecyclerView.ViewHolder(binding.root) {

    private var splashMedia: MobSplashMedia? = null
    private var loadState: Int = -1
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set on every tick and cleared in onFinish. It is false before the first startCountdown, so
     * skipping works until a countdown begins.
     */
    private var countingDown: Boolean = false

    fun bind(showActionCallback: ((actionType: String) -> Unit)?) {
        // 更新阅读样式
        ReaderSettingUtils.applyReaderStyle(binding.readerBottomView)

        loadState = -1

        // 监听开屏广告加载
        ReaderMediaManager.setSplashMediaListener { mobSplashMedia ->
            // 监听广告关闭事件
            mobSplashMedia?.apply {
                // Closing the ad moves to the next page through the same callback that the bottom
                // bar uses.
                mediaCloseListener = {
                    showActionCallback?.invoke("reader_next_pager")
                }

                splashMedia = mobSplashMedia

                // 倒计时已开始但广告尚未就绪时，广告到达后立即展示
                if (loadState == 0) {
                    showSplashAd(mobSplashMedia)
                }
            }
        }

        binding.ivSplash.setImageResource(R.drawable.e)

        // Removes views left by an earlier ad when the holder is reused for another page.
        binding.container.removeAllViews()

        if (ReaderParamsUtil.isDarkBackdropMode) {
            binding.container.setBackgroundResource(com.talrovan.reader.R.drawable.uk)
            binding.tvSkip.setTextColor(Color.parseColor("#FF575757"))
            binding.ivWhiteRead.setImageResource(com.talrovan.reader.R.drawable.ui)
        } else {
            binding.container.setBackgroundResource(com.talrovan.reader.R.drawable.uj)
            binding.tvSkip.setTextColor(BasicResource.argb66000000)
            binding.ivWhiteRead.setImageResource(com.talrovan.reader.R.drawable.uh)
        }

        binding.readerBottomView.setOnActionListener {
            showActionCallback?.invoke(it)
        }

        binding.llReadFree.setOnClickListener { onFreeReadClick(it) }
        binding.flSkip.setOnClickListener { onNextPageClick(showActionCallback, it) }
    }

    fun release() {
        // Errors are swallowed here. If release throws, the steps after it in this block are
        // skipped.
        runCatching {
            splashMedia?.release()
            splashMedia = null
            binding.container.removeAllViews()
        }
    }

    private fun showSplashAd(splashMedia: MobSplashMedia) {
        // Setting state 1 first stops the arrival listener in bind from showing the same ad a
        // second time.
        loadState = 1
        Logger.t("ReaderMediaManager").e("处理开屏广告展示: " + splashMedia.getMediaId())
        splashMedia.mediaShowListener = {
            onSplashShown()
        }

        splashMedia.show(binding.container)
        // The icon follows the media param actual_slot_platform, or getPlatform() through
        // orDefault. Any unmatched value gets the same drawable that bind sets.
        when ((splashMedia.getMediaParams()?.get("actual_slot_platform") as String?).orDefault { splashMedia.getPlatform() }) {
            "CSJ" -> binding.ivSplash.setImageResource(R.drawable.g)
            "YLH" -> binding.ivSplash.setImageResource(R.drawable.p)
            "KS" -> binding.ivSplash.setImageResource(R.drawable.l)
            "BQT" -> binding.ivSplash.setImageResource(R.drawable.f)
            else -> binding.ivSplash.setImageResource(R.drawable.e)
        }
    }

    fun startCountdown(showPageListener: ((Int) -> Unit)?) {
        // Cancels any earlier timer so that two countdowns never write to tvSkip at the same time.
        countDownTimer?.cancel()
        countDownTimer = null
        val media = splashMedia
        // The config value is in seconds, so 5 gives 5000 ms with a tick every 1000 ms.
        val countdownMillis = ModuleMediaConfigHelper.getReaderInnerMediaCountdown() * 1000L
        countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                countingDown = true
                // Rounds down and then adds one. With 4998 ms left, num is 4 and the label shows
                // 5, so 0 only appears through onFinish.
                val num = (millisUntilFinished / 1000).toInt()
                binding.tvSkip.text = "${num + 1}秒后，继续阅读下一页"
                showPageListener?.invoke(num + 1)
            }

            override fun onFinish() {
                countingDown = false
                binding.tvSkip.text = "继续阅读下一页"
                // Passing 0 tells the listener that the countdown has ended.
                showPageListener?.invoke(0)
            }
        }
        countDownTimer?.start()
        // With no ad yet, state 0 lets the arrival listener show the ad later. Otherwise the ad
        // captured above is shown after 240 ms.
        if (media == null) {
            loadState = 0
        }else {
            runDelayed(240L) { showSplashAd(media) }
        }
    }

    private fun onSplashShown() {
        CommonParamsUtil.getChapterInnerSplashDisplayCount().apply {
            // Read-modify-write of the stored display count, which adds one for each ad that
            // reports being shown.
            this.setValue(this.getValue() + 1)
        }
    }

    private fun onNextPageClick(showActionCallback: ((actionType: String) -> Unit)?, view: View) {
        // Taps on skip are ignored while the countdown is running.
        if (!countingDown) {
            showActionCallback?.invoke("reader_next_pager")
        }
    }

    private fun onFreeReadClick(it: View) {
        // Passes a fixed source tag to the free-reading call.
        ReaderMediaManager.freeChaptersAllDay("chapter_middle_read_free_ad")
    }
}
