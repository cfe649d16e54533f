/*
 * Tracks the state of one ad load. load resets the loaded flag, registers onLoadFinished with
 * MobRewardLoadPromptActivity and starts that prompt only when none is already in the activity
 * stack. When the prompt reports completion, onLoadFinished sets loaded and runs whatever callback
 * is stored at that moment. showPlaceholder and dismissPlaceholder manage a single loading dialog
 * bound to one activity.
 */
package net.ralterio.kit.mob.loader.base

import android.app.Activity
import android.content.Context

import com.blankj.utilcode.util.ActivityUtils

import net.ralterio.kit.mob.ui.activity.load.MobRewardLoadPromptActivity
import net.ralterio.kit.mob.ui.dialog.ModulePlaceholderDialog

abstract class ModuleMediaLoaderBase {

    /**
     * 是否加载完成
     */
    private var loaded: Boolean = false


    /**
     * 回调方法
     */
    private var callback: (() -> Unit)? = null


    /**
     * 对应的展示广告的窗口的名字,或者是说明性的词语
     */
    private var type = ""

    /**
     * loading
     */
    private var placeholderDialog: ModulePlaceholderDialog? = null

    /**
     * loading 所属的窗口
     */
    private var placeholderActivity: Activity? = null

    /**
     * 设置类型
     */
    fun setType(type: String) {
        this.type = type
    }

    /**
     * 关闭加载中的占位弹窗
     */
    fun dismissPlaceholder() {
        // Any exception from dismiss is printed and swallowed, so the dialog replacement in
        // showPlaceholder still goes ahead.
        try {
            placeholderDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 标记加载完成并处理加载提示页面
     */
    fun showPromptActivity() {
        loaded = true
        ActivityUtils.f(MobRewardLoadPromptActivity::class.java)
    }

    /**
     * 加载结束的回调
     */
    open fun onLoadFinished() {
        // A subclass that overrides this should still set loaded and invoke the callback, because
        // isLoaded and the stored callback rely on it.
        loaded = true
        callback?.invoke()
    }

    /**
     * 广告得加载
     */
    fun load(context: Context) {
        loaded = false
        // The listener is set before the prompt may be started, so it is already in place when the
        // prompt runs.
        MobRewardLoadPromptActivity.setOnLoadFinished {
            onLoadFinished()
        }
        // If a prompt is already in the stack, no second one is started, and only the listener is
        // updated.
        if (!ActivityUtils.isActivityExistsInStack(MobRewardLoadPromptActivity::class.java)) {
            MobRewardLoadPromptActivity.start(context, true)
        }
    }

    /**
     * 设置loading
     */
    fun showPlaceholder(activity: Activity) {
        // The dialog is built with the given activity and is reused only while later calls pass
        // the same activity.
        if (placeholderDialog == null || placeholderActivity !== activity) {
            dismissPlaceholder()
            placeholderDialog = ModulePlaceholderDialog(activity)
            placeholderActivity = activity
        }

        placeholderDialog?.apply {
            // A finishing activity cannot host a new window, so show is skipped there, and the
            // isShowing check keeps repeated calls from showing the dialog twice.
            if (!isShowing && !activity.isFinishing) {
                show()
            }
        }
    }

    /**
     * 回调的方法
     */
    fun getCallback(): (() -> Unit)? = callback

    /**
     * 是否加载完成
     */
    fun isLoaded(): Boolean = loaded

    /**
     * 设置为加载完成的状态
     */
    fun markLoaded() {
        loaded = true
    }

    /**
     * 回调方法
     */
    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }


    /**
     * 设置是否被加载完成
     */
    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

}
