/*
 * A DialogFragment base that wraps show and dismiss in try/catch, sizes the dialog window to full
 * screen, and owns one ReaderMediaLoaderHelper for mixed-type media requests.
 * handleRequestMixedMedia reads the position id, rebuilds the helper through resetMediaLoader,
 * then calls loadOrShowMedia. Its failure and close lambdas are re-posted to the main thread,
 * where the toasts and caller callbacks run. The helper is destroyed on each reset and in
 * onDestroy, while dismissSafely only marks the running request as canceled.
 */
package com.torbebex.reader.base

import android.app.Activity
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.torbebex.basic.extensions.runOnMain
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import com.renrezo.base.utils.ToastUtil
import com.orhanobut.logger.Logger

import net.ralterio.kit.mob.common.bean.YouthMediaExtra

open class BaseDialogFragment : DialogFragment() {
    /**
     * Open so subclasses can set their own tag for the Logger output in handleRequestMixedMedia.
     */
    open val TAG: String = BaseDialogFragment::class.java.simpleName

    /**
     * 广告加载辅助类
     */
    var mediaLoaderHelper: ReaderMediaLoaderHelper? = null

    /**
     * 安全地显示dialog
     */
    fun showDialogSafely(fragmentManager: FragmentManager, tag: String?) {
        // If the fragment is already added, show is not called again and only showsDialog is set.
        // Any throwable is printed and not rethrown.
        try {
            if (isAdded) {
                showsDialog = true
            } else {
                show(fragmentManager, tag)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Destroys any earlier helper before creating the new one, so only one helper is live at a
     * time. The new helper is built with false and given an empty cancel callback.
     */
    fun resetMediaLoader(isDayMode: Boolean) {
        if (mediaLoaderHelper != null) {
            mediaLoaderHelper!!.destroy()
        }
        mediaLoaderHelper = null
        mediaLoaderHelper = ReaderMediaLoaderHelper(false)
        // 取消时无需处理
        mediaLoaderHelper!!.mediaLoadCancelCallback = {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mediaLoaderHelper != null) {
            mediaLoaderHelper!!.destroy()
        }
        mediaLoaderHelper = null
    }

    fun makeFullScreen(){
        // This has an effect only once the dialog and its window exist; before that, width and
        // height are left unchanged.
        if(dialog!=null){
            var params:WindowManager.LayoutParams? = null
            if(dialog!!.window!=null){
                params = dialog?.window?.attributes
                params?.width = WindowManager.LayoutParams.MATCH_PARENT
                params?.height = WindowManager.LayoutParams.MATCH_PARENT
                dialog?.window?.attributes = params
            }
        }

        dialog?.setCancelable(false)
    }

    fun dismissSafely() {
        try {
            // dismissAllowingStateLoss lets the dismiss go through even after the fragment's state
            // has been saved.
            if (showsDialog) {
                dismissAllowingStateLoss()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        if (mediaLoaderHelper != null) {
            // The helper is not destroyed here. That happens in onDestroy or on the next
            // resetMediaLoader call.
            mediaLoaderHelper?.mediaRequestCanceled = true
        }
    }

    /**
     * 处理请求混合类型的广告请求
     *
     * @param activity              activity
     * @param requestFailedCallback 请求失败的回调，如果请求失败的时候，通过此回调通知出去
     * @param madeClosedCallback    广告关闭的后续动作
     */
    fun handleRequestMixedMedia(activity: Activity, isDayMode: Boolean, sceneId: String, requestFailedCallback: ((Int, String) -> Unit)? = null, madeClosedCallback: ((Boolean, YouthMediaExtra?) -> Unit)? = null) {
        val positionId = ModuleMediaConfigHelper.getMixedPositionId()
        // With an empty id, the code shows a toast and returns before resetMediaLoader, so the
        // earlier helper and its request are left as they were.
        if (positionId.isEmpty()) {
            ToastUtil.showToast("配置信息异常~")
            return
        }
        resetMediaLoader(isDayMode)
        mediaLoaderHelper?.loadOrShowMedia(activity, sceneId, positionId, isDayMode, {code: Int, message: String ->
            Logger.t(TAG).e("混合类型广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
            // runOnMain makes the toast and the caller's callback run on the main thread,
            // whichever thread the loader reports from.
            runOnMain { showRetryToast(requestFailedCallback, code, message) }
        }) { adClosed: Boolean, youthMediaExtra: YouthMediaExtra? ->
            Logger.t(TAG).e("混合类型广告关闭: PositionId=$positionId, YouthMediaExtra=$youthMediaExtra")
            runOnMain { notifyMixedAdClosed(adClosed, madeClosedCallback, youthMediaExtra) }
        }
    }

    private fun showRetryToast(callback: ((Int, String) -> Unit)?, code: Int, message: String) {
        ToastUtil.showToast("广告准备中，请稍后重试~")
        callback?.invoke(code, message)
    }

    private fun notifyMixedAdClosed(closed: Boolean, closeCallback: ((Boolean, YouthMediaExtra?) -> Unit)?, youthMediaExtra: YouthMediaExtra?) {
        // For example, closed=false cancels any showing toast and then calls closeCallback(false,
        // youthMediaExtra); closed=true forwards without touching toasts.
        if (!closed) {
            ToastUtil.cancelToast()
        }
        closeCallback?.invoke(closed, youthMediaExtra)
    }
}
