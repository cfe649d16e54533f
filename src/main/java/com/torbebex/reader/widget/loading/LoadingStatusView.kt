/*
 * A full-screen overlay that switches among four child panels: a loading animation, a percentage
 * progress display, an empty message and a tappable error panel. At most one panel is visible at a
 * time, or the overlay hides itself. The constructor inflates all panels and attaches the overlay
 * to parentView when one is given. Callers then drive it through the show, hide and detach
 * methods, and each of these records currentStatus on the calling thread before posting the view
 * changes to the activity's UI thread. Tapping the error panel brings back the loading style set
 * by the last showLoading or showProgress call, then runs the retry listener.
 */
package com.torbebex.reader.widget.loading

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.mitabex.basic.ext.orDefault
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ViewLoadingBinding
import com.talrovan.reader.databinding.ViewLoadingEmptyBinding
import com.talrovan.reader.databinding.ViewLoadingErrorBinding
import com.talrovan.reader.databinding.ViewLoadingProgressBinding

@SuppressLint("ViewConstructor")
class LoadingStatusView(
    val activity: Activity,
    private val parentView: ViewGroup?,
    val progressStatus: Boolean = false
) : FrameLayout(activity) {

    private lateinit var loadBinding: ViewLoadingBinding
    private lateinit var progressBinding: ViewLoadingProgressBinding
    private lateinit var emptyBinding: ViewLoadingEmptyBinding
    private lateinit var errorBinding: ViewLoadingErrorBinding
    /**
     * Set only by showLoading and showProgress; showEmpty and showError leave it unchanged, so a
     * retry tap reuses the earlier theme.
     */
    private var isDark: Boolean = false

    // 状态定义
    companion object {
        /**
         * These are distinct codes read only through currentStatus; they are not view visibility
         * constants.
         */
        const val STATUS_PROGRESS = 97
        const val STATUS_LOADING = 98
        const val STATUS_EMPTY = 99
        const val STATUS_ERROR = 100
        const val STATUS_HIDDEN = 101
        const val STATUS_DETACHED = 103
    }

    // 当前状态 默认状态为加载中
    var currentStatus: Int = STATUS_LOADING

    /**
     * When this is null, taps on the error panel do nothing at all, not even the switch back to
     * loading or progress.
     */
    private var retryListener: (() -> Unit)? = null

    init {
        initView()
    }

    /**
     * Each panel is inflated without attaching, then added with MATCH_PARENT params so the panels
     * stack. The loading panel is never set to GONE here, so it is the one showing right after
     * construction, although its animation does not start until showLoading. When parentView is
     * null, the caller must add this view to a layout.
     */
    fun initView() {
        //初始化加载view
        loadBinding = ViewLoadingBinding.inflate(activity.layoutInflater, this, false)
        //初始化进度view
        progressBinding = ViewLoadingProgressBinding.inflate(activity.layoutInflater, this, false)
        progressBinding.root.visibility = GONE
        //初始化空view
        emptyBinding = ViewLoadingEmptyBinding.inflate(activity.layoutInflater, this, false)
        emptyBinding.root.visibility = GONE
        // 初始化错误view
        errorBinding = ViewLoadingErrorBinding.inflate(activity.layoutInflater, this, false)
        // The click already runs on the UI thread, so the switch to progress or loading takes
        // effect before the listener runs, and any state the listener sets afterwards wins.
        errorBinding.root.setOnClickListener {
            // 重试加载
            retryListener?.let {
                if (progressStatus) {
                    showProgress(isDark)
                } else {
                    showLoading(isDark)
                }
                it()
            }
        }
        errorBinding.root.visibility = GONE

        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        //初始化加载view
        addView(loadBinding.root, params)
        //初始化进度view
        addView(progressBinding.root, params)
        //初始化空view
        addView(emptyBinding.root, params)
        // 初始化错误view
        addView(errorBinding.root, params)
        parentView?.addView(this, params)
    }

    /**
     * 设置重试监听
     */
    fun setRetryListener(listener: (() -> Unit)?) {
        this.retryListener = listener
    }

    /**
     * 设置进度
     */
    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        // The progress view gets progress times 100 while the label shows the raw value; for
        // example, 42 sends 4200 to progressView and shows 42%. This leaves currentStatus and
        // panel visibility unchanged, so it is meant to follow showProgress.
        activity.runOnUiThread {
            progressBinding.progressView.setProgress(100 * progress)
            progressBinding.firstText.text = "$progress"+"%"
        }

    }

    /**
     * 显示加载中
     */
    fun showLoading(isDark: Boolean, isTransparent: Boolean = false) {
        this.isDark = isDark
        currentStatus = STATUS_LOADING
        // currentStatus changes at once on the calling thread, but these view updates run
        // immediately only when already on the UI thread and are queued otherwise, so the field
        // can be ahead of the screen for a moment.
        activity.runOnUiThread {
            visibility = VISIBLE
            /**设置背景透明*/
            if (isTransparent) {
                loadBinding.root.setBackgroundColor(BasicResource.argb00000000)
            } else {
                loadBinding.root.setBackgroundColor(BasicResource.argbB3000000)
            }
            loadBinding.root.visibility = VISIBLE
            emptyBinding.root.visibility = GONE
            errorBinding.root.visibility = GONE
            progressBinding.root.visibility = GONE
            //根据主题显示对应的动画
            if (isDark) {
                // The night animation and its colours are used only when isDark and
                // ReaderParamsUtil.isDarkBackdropMode are both true; every other combination uses
                // the day variant.
                if (ReaderParamsUtil.isDarkBackdropMode) {
                    loadBinding.animationView.setAnimation("loading_data_night.json")
                    loadBinding.innerLayout.setBackgroundResource(R.drawable.um)
                    loadBinding.textView.setTextColor(BasicResource.argbFF7F7F7F)
                } else {
                    loadBinding.animationView.setAnimation("loading_data_day.json")
                    loadBinding.innerLayout.setBackgroundResource(R.drawable.ul)
                    loadBinding.textView.setTextColor(BasicResource.argbFFFFFFFF)
                }
            } else {
                loadBinding.animationView.setAnimation("loading_data_day.json")
                loadBinding.innerLayout.setBackgroundResource(R.drawable.ul)
                loadBinding.textView.setTextColor(BasicResource.argbFFFFFFFF)
            }
            // 启用忽略禁用的系统动画
            loadBinding.animationView.setIgnoreDisabledSystemAnimations(true)
            loadBinding.animationView.playAnimation()
        }

    }

    /**
     * 显示加载进度
     */
    fun showProgress(isDark: Boolean,isTransparent: Boolean = false) {
        this.isDark = isDark
        currentStatus = STATUS_PROGRESS
        activity.runOnUiThread {
            visibility = VISIBLE
            /**设置背景透明*/
            if (isTransparent) {
                progressBinding.root.setBackgroundColor(BasicResource.argb00000000)
            } else {
                progressBinding.root.setBackgroundColor(BasicResource.argbB3000000)
            }
            loadBinding.root.visibility = GONE
            emptyBinding.root.visibility = GONE
            errorBinding.root.visibility = GONE
            progressBinding.root.visibility = VISIBLE
            // Every call restarts at 0%, including the call made by a retry tap.
            progressBinding.progressView.setProgress(0)
            progressBinding.firstText.text = "0%"
        }
    }

    /**
     * 显示空状态
     */
    fun showEmpty(isTransparent: Boolean, emptyText: String? = null) {
        currentStatus = STATUS_EMPTY
        activity.runOnUiThread {
            visibility = VISIBLE
            // A null emptyText goes through orDefault with the built-in message as the fallback.
            emptyBinding.textView.text = emptyText.orDefault { "暂无数据" }
            /**设置背景透明*/
            if (isTransparent) {
                emptyBinding.root.setBackgroundColor(BasicResource.argb00000000)
            } else {
                emptyBinding.root.setBackgroundColor(BasicResource.argbFFFFFFFF)
            }
            loadBinding.root.visibility = GONE
            emptyBinding.root.visibility = VISIBLE
            errorBinding.root.visibility = GONE
            progressBinding.root.visibility = GONE
        }
    }

    /**
     * 显示错误状态
     */
    fun showError(e: Exception? = null) {
        currentStatus = STATUS_ERROR
        activity.runOnUiThread {
            // The exception is only printed; the error panel shows the same content whatever e is.
            if (e != null) {
                e.printStackTrace()
            }
            visibility = VISIBLE
            loadBinding.root.visibility = GONE
            emptyBinding.root.visibility = GONE
            errorBinding.root.visibility = VISIBLE
            progressBinding.root.visibility = GONE
        }
    }

    /**
     * 隐藏状态视图
     */
    fun hide() {
        currentStatus = STATUS_HIDDEN
        activity.runOnUiThread {
            visibility = GONE
            loadBinding.root.visibility = GONE
            emptyBinding.root.visibility = GONE
            errorBinding.root.visibility = GONE
            progressBinding.root.visibility = GONE
            loadBinding.animationView.clearAnimation()
        }
    }

    /**
     * 释放资源
     */
    fun detach() {
        currentStatus = STATUS_DETACHED
        activity.runOnUiThread {
            visibility = GONE
            // The overlay is removed from parentView before its children are cleared, which leaves
            // the bindings pointing at panels that are no longer inside this view.
            parentView?.removeView(this)
            removeAllViews()
        }
    }

    /**
     * 打开无线网络设置
     */
    fun openWirelessSettings() {
        // startActivity throws when no activity handles the wireless settings action; the
        // exception is caught here and only printed.
        try {
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_WIRELESS_SETTINGS
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Children such as the error panel still get their clicks first; only touches they leave
        // unhandled reach here, and these are consumed so content underneath does not react.
        return true // 拦截所有触摸事件
    }
}
