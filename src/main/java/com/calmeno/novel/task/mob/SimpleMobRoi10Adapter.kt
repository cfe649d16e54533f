/*
 * Binds reward items to rows that show either an unopened view (static image or an animation
 * loaded from a URL) or an opened view with the score. Only the row whose id equals selectedId
 * gets the animated unopened view and, when its flag is set, a countdown. That countdown runs on
 * one CountDownTimer shared by the whole adapter. remainingSeconds lets a later bind resume the
 * countdown instead of restarting it. A tap on an unopened row reports through openCallback with
 * false, and countdown expiry reports with true; callers stop work with cancelAnimations, which
 * clears the saved seconds, or cancelCountDown, which keeps them.
 */
package com.calmeno.novel.task.mob

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.mitabex.basic.model.SimpleMobRoi10Item
import com.mitabex.basic.util.NClick
import com.renrezo.base.utils.ResUtils
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemSimpleMobRoi10Binding

class SimpleMobRoi10Adapter(context: Context?, items: List<SimpleMobRoi10Item>) :
    RecyclerView.Adapter<SimpleMobRoi10Adapter.SimpleMobRoi10Holder>() {

    /**
     * Id of the one row that gets the animated unopened view and may run the countdown; -1 is
     * compared like any other id in bind.
     */
    var selectedId: Int = -1
    /**
     * One timer for the whole adapter, so each bind that starts a countdown cancels the previous
     * one first.
     */
    var countDownTimer: CountDownTimer? = null
    var countDownSeconds: Int = 10
    var stayOpenPosition: Int = -1
    /**
     * Whole seconds left on the last countdown; any value above zero makes the next countdown
     * start from it instead of countDownSeconds.
     */
    var remainingSeconds = 0
    var isClickable = true
    var animatorSet: AnimatorSet? = null
    var pendingRunnable: Runnable? = null
    val normalAnimationUrl: String = "https://cdn.example/app-res/1666864734454.zip";
    val bigBagAnimationUrl: String = "https://cdn.example/app-res/1666864667109.zip";
    val openedAnimationUrl: String =
        "http://cdn.example/lottie/%E7%BA%A2%E5%8C%85%E9%A2%86%E5%8F%96.zip";
    var items: List<SimpleMobRoi10Item>
    /**
     * Receives false when the user taps an unopened row and true when the countdown finishes.
     */
    var openCallback: ((Boolean, SimpleMobRoi10Item) -> Unit)? = null

    init {
        this.items = items
    }

    override fun onBindViewHolder(holder: SimpleMobRoi10Holder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleMobRoi10Holder {
        return SimpleMobRoi10Holder(
            ItemSimpleMobRoi10Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Clears the saved seconds as well as stopping the timer, so the next countdown starts from
     * the full countDownSeconds. Only the latest animatorSet can be cancelled here, since each
     * bind that plays the opening animation replaces it.
     */
    fun cancelAnimations() {
        this.remainingSeconds = 0
        countDownTimer?.cancel()
        pendingRunnable?.let {
            ThreadUtils.getMainHandler().removeCallbacks(it)
        }
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * Leaves remainingSeconds untouched, so a later bind of the selected row resumes from the last
     * whole second.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    /**
     * Rebinding every row restarts the selected row's countdown from remainingSeconds.
     */
    fun refresh() {
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    inner class SimpleMobRoi10Holder(val binding: ItemSimpleMobRoi10Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(simpleMobRoi10Item: SimpleMobRoi10Item) {
            // A tap passes only when NClick allows it, the item is unopened (status 0) and
            // isClickable is set. Tapping the selected row first stops its countdown and clears
            // its countdown flag, so a rebind shows the idle label.
            binding.root.setOnClickListener {
                if (NClick.isClickAllowed()) {
                    if (simpleMobRoi10Item.status == 0 && isClickable) {
                        if (selectedId == simpleMobRoi10Item.id) {
                            cancelAnimations()
                            simpleMobRoi10Item.isShowCountDown = false
                            binding.countDownTimeText.text = "点击打开"
                        }
                        openCallback?.invoke(false, simpleMobRoi10Item)
                    }
                }
            }
            if (simpleMobRoi10Item.status == 0) {
                binding.stayOpenLayout.visibility = View.VISIBLE
                binding.openedLayout.visibility = View.GONE
                // An isBigBag value of 2 picks the big variant here and in the animation URL
                // below; any other value gets the normal one.
                binding.stayOpenImage.setImageResource(if (simpleMobRoi10Item.isBigBag==2) R.drawable.stay_open_big_bag else R.drawable.stay_open_normal)
            } else {
                binding.stayOpenLayout.visibility = View.GONE
                binding.openedLayout.visibility = View.VISIBLE
                if (simpleMobRoi10Item.isShowOpenAnimation)/*是否显示开打骨首图  是隐藏骨首图，开打红包动画*/ {
                    binding.openedImageView.visibility = View.GONE
                    binding.rewardResultLayout1.visibility = View.GONE
                    binding.openedLottieView.visibility = View.VISIBLE
                    binding.openedLottieView.setAnimationFromUrl(openedAnimationUrl)
                    binding.openedLottieView.F()
                    // The action layout grows from zero to full scale and opacity over 450 ms at a
                    // constant rate.
                    animatorSet = AnimatorSet()
                    animatorSet!!.play(
                        ObjectAnimator.ofFloat(
                            binding.actionLayout,
                            View.ALPHA,
                            0.0f,
                            1.0f
                        )
                    )
                        .with(ObjectAnimator.ofFloat(binding.actionLayout, View.SCALE_X, 0.0f, 1.0f))
                        .with(ObjectAnimator.ofFloat(binding.actionLayout, View.SCALE_Y, 0.0f, 1.0f))
                    animatorSet!!.interpolator = LinearInterpolator()
                    animatorSet!!.duration = 450
                    animatorSet!!.start()
                } else {
                    binding.openedImageView.visibility = View.VISIBLE
                    binding.openedLottieView.visibility = View.GONE
                    binding.rewardResultLayout1.visibility = View.VISIBLE
                }
                binding.descText.text = simpleMobRoi10Item.score.toString()
            }

            // The animated unopened view is shown only for the selected row, and not while that
            // item's opening-animation flag is set.
            if (selectedId != simpleMobRoi10Item.id || simpleMobRoi10Item.isShowOpenAnimation) {
                binding.stayOpenImage.visibility = View.VISIBLE
                binding.stayOpenLottieView.visibility = View.GONE
                binding.stayOpenLottieView.E()
                binding.countDownTimeText.visibility = View.GONE
            } else {
                // Records the holder's position at bind time.
                stayOpenPosition = position
                binding.stayOpenImage.visibility = View.GONE
                binding.stayOpenLottieView.visibility = View.VISIBLE
                binding.stayOpenLottieView.setAnimationFromUrl(if (simpleMobRoi10Item.isBigBag!=2) normalAnimationUrl else bigBagAnimationUrl)
                binding.stayOpenLottieView.F()
                if (simpleMobRoi10Item.isShowCountDown/*有倒计时显示*/) {
                    countDownTimer?.cancel()
                    // Example: countDownSeconds 10 gives 10,000 ms, but if a previous run saved 7
                    // seconds, the timer runs 7,000 ms instead.
                    var allSeconds = countDownSeconds * 1000L
                    if (remainingSeconds > 0) {
                        allSeconds = remainingSeconds * 1000L
                    }
                    setCountDownText(binding.countDownTimeText, allSeconds.toString())
                    binding.countDownTimeText.visibility = View.VISIBLE
                    countDownTimer = object : CountDownTimer(allSeconds, 1000L) {
                        // Clears the saved seconds and the item's flag before the callback, so any
                        // rebind it triggers neither resumes nor restarts the countdown.
                        override fun onFinish() {
                            remainingSeconds = 0
                            simpleMobRoi10Item.isShowCountDown = false
                            binding.countDownTimeText.text = "正在打开"
                            openCallback?.invoke(true, simpleMobRoi10Item)
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division floors, so 6,999 ms left reads as 6. A zero reading
                            // is shown but not saved, so remainingSeconds keeps the last positive
                            // value until onFinish clears it.
                            val sec = (millisUntilFinished / 1000).toInt()
                            if (sec > 0) {
                                remainingSeconds = sec
                            }
                            setCountDownText(binding.countDownTimeText, "$sec")
                        }
                    }
                    countDownTimer?.start()
                } else {
                    binding.countDownTimeText.text = "点击打开"
                }
            }
        }
    }

    /**
     * Builds the label from the given value followed by a fixed suffix, each paired with its own
     * color resource.
     */
    fun setCountDownText(countDownTimeText: TextView, value: String) {
        val spanUtils = SpanUtils.with(countDownTimeText)
        spanUtils.a(value)
            .G(ResUtils.resourcesWrap.getColor(R.color.countdown_number))
        spanUtils.a("秒后打开")
            .G(ResUtils.resourcesWrap.getColor(R.color.countdown_suffix))
        spanUtils.p()
    }
}
