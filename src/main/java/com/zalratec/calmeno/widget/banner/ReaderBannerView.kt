/*
 * Shows a carousel of list-flow ad media in a ViewPager2 that the user cannot swipe.
 * requestListFlowMedia creates media for the configured placement and loads it only when
 * ReaderPreloadManager has an activity. On success it wires show and click reporting, appends the
 * media to mediaList and animates the pager to the new last page with a fake drag. The lazily
 * built adapter reads that same mediaList, so list changes must be paired with adapter
 * notifications. release cancels the running animation and destroys every held media.
 */
package com.zalratec.calmeno.widget.banner

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.talrovan.reader.databinding.ViewReaderBannerBinding
import com.orhanobut.logger.Logger
import com.torbebex.reader.manager.ReaderPreloadManager
import com.torbebex.reader.widget.banner.ReaderBannerAdapter
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.media.type.listFlow.MobListFlowMedia
import kotlin.jvm.internal.Ref
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import net.ralterio.kit.mob.extension.reportMediaClick
import net.ralterio.kit.mob.extension.reportMediaShow

@SuppressLint("ViewConstructor")
class ReaderBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    private val binding: ViewReaderBannerBinding =
        ViewReaderBannerBinding.inflate(LayoutInflater.from(context), this, true)
    private var placementId: String = ""
    private val tag: String = ReaderBannerView::class.java.simpleName
    var closeListener: (() -> Unit)? = null
    private val mediaList: ArrayList<MobListFlowMedia> = ArrayList()
    /**
     * The adapter's close hook reads closeListener each time it fires, so a listener assigned
     * after the adapter exists is still called.
     */
    private val adapterLazy: Lazy<ReaderBannerAdapter> = lazy {
        ReaderBannerAdapter(mediaList).apply { onCloseListener = { closeListener?.invoke() } }
    }

    /**
     * Keeps the most recent page animation so release can cancel it.
     */
    private var animator: ValueAnimator? = null

    private fun animateToItem(pager: ViewPager2, index: Int, duration: Long) {
        // Pixel distance to the target page, for example a width of 1080 moving from page 2 to
        // page 3 gives 1080; a lower target index gives a negative offset.
        val offset = pager.width * (index - pager.currentItem)
        // Holds the animated value from the previous frame, starting at 0, so each frame drags
        // only the change since then.
        val oldValue = Ref.IntRef()
        this.animator = ValueAnimator.ofInt(0, offset).apply {
            addUpdateListener { pager.applyFakeDrag(oldValue, pager, it) }
        }
        this.animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit

            override fun onAnimationCancel(animation: Animator) = Unit

            // A fake drag must be started before fakeDragBy can move the pager; failures are
            // printed, not thrown.
            override fun onAnimationStart(animation: Animator) {
                try {
                    pager.beginFakeDrag()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Ending the fake drag lets the pager settle on the nearest page.
            override fun onAnimationEnd(animation: Animator) {
                try {
                    pager.endFakeDrag()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        this.animator?.duration = duration
        this.animator?.interpolator = AccelerateDecelerateInterpolator()
        this.animator?.start()
    }

    // Drags the pager by the distance covered since the previous animation frame
    private fun ViewPager2.applyFakeDrag(
        oldValue: Ref.IntRef,
        pager: ViewPager2,
        it: ValueAnimator,
    ) {
        try {
            val value = it.animatedValue as Int
            // The sign is flipped so that a growing offset moves toward later pages; values 0, 300
            // and 700 give drags of -300 and then -400.
            pager.fakeDragBy(-(value - oldValue.element).toFloat())
            oldValue.element = value
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun insertMedia(mobListFlowMedia: MobListFlowMedia, requestCallback: (() -> Unit)?) {
        // The size before adding is the index the new item occupies.
        val originCount = mediaList.size
        mediaList.add(mobListFlowMedia)
        adapter.notifyItemInserted(originCount)
        // The callback runs right after the one-second animation starts, not when it finishes.
        animateToItem(binding.container, mediaList.size - 1, 1000)
        requestCallback?.invoke()
    }

    val adapter: ReaderBannerAdapter get() = adapterLazy.value

    fun refreshItems() {
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    fun requestListFlowMedia(requestCallback: (() -> Unit)?) {
        val listFlowMedia = MobListFlowMedia(placementId)
        // Failed media is destroyed and never added to the list.
        listFlowMedia.setRequestFailedListener { code, message ->
            Logger.t(tag).i("阅读页Banner广告请求失败: Code=$code, Message=$message")
            listFlowMedia.destroy()
        }
        listFlowMedia.setRequestSuccessListener {
            Logger.t(tag).i("阅读页Banner广告请求成功: Visible=${visibility == View.VISIBLE}")
            listFlowMedia.setMediaShowListener {
                listFlowMedia.reportMediaShow("")
                Logger.t(tag).i("阅读页Banner广告展示: InstanceId=${listFlowMedia.getInstanceId()}")
            }
            listFlowMedia.setMediaClickListener {
                listFlowMedia.reportMediaClick("")
                Logger.t(tag).i("阅读页Banner广告点击: InstanceId=${listFlowMedia.getInstanceId()}")
            }
            insertMedia(listFlowMedia, requestCallback)
        }
        val instance = ReaderPreloadManager
        // Without an activity nothing loads, so neither listener fires and requestCallback is
        // never called.
        if (instance.hasActivity()) {
            listFlowMedia.loadListFlowMedia(instance.activity, SlotRequestParams())
        }
    }

    fun release() {
        animator?.cancel()
        animator=null;
        // Destroys each media before emptying the list that backs the adapter.
        mediaList.forEach { it.destroy() }
        mediaList.clear()
    }

    init {
        binding.container.adapter = adapter
        // Page changes come only from the fake drags in animateToItem.
        binding.container.isUserInputEnabled = false
        placementId = ModuleMediaConfigHelper.getBannerListFlowPositionId()
    }
}
