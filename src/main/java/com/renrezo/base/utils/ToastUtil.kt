/*
 * Sends every toast request, whatever its overload, through showToastMessage, which chooses the
 * length, drops empty text and shows the toast on the main thread. The single toast field is the
 * shared state: each new toast cancels the one before it, and cancel clears it. A call from a
 * background thread is posted to the main looper, so its toast appears later.
 */
package com.renrezo.base.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.mitabex.basic.application.BaseReadApplication

/**
 * The app's toasts: one at a time (a new one replaces the one showing), always on the main thread.
 */
object ToastUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var toast: Toast? = null

    fun showToast(message: String?) = showToastMessage(message, Toast.LENGTH_SHORT.toLong())

    fun showToast(@StringRes resId: Int) = showToastRes(resId, Toast.LENGTH_SHORT.toLong())

    fun showToastRes(@StringRes resId: Int, duration: Long = Toast.LENGTH_SHORT.toLong()) =
        showToastMessage(ResUtils.getString(resId), duration)

    fun showToastMessage(@StringRes resId: Int) = showToastRes(resId)

    /** [duration] above 2000 ms (or Toast.LENGTH_LONG) shows a long toast. */
    fun showToastMessage(message: String?, duration: Long = Toast.LENGTH_SHORT.toLong()) {
        if (message.isNullOrEmpty()) return
        // Example: 3500 ms or Toast.LENGTH_LONG (1) gives LENGTH_LONG. Exactly 2000 ms, 1500 ms or
        // LENGTH_SHORT (0) gives LENGTH_SHORT.
        val length = if (duration == Toast.LENGTH_LONG.toLong() || duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val action = Runnable {
            toast?.cancel()
            toast = Toast.makeText(BaseReadApplication.getApplication(), message, length).also { it.show() }
        }
        // On the main thread the toast shows before this returns. On any other thread the action
        // is posted, so Toast is still created on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
    }

    fun show(message: String?) = showToast(message)

    fun showShortToast(message: String?) = showToast(message)

    fun showToastShort(message: String?) = showToast(message)

    fun showToastText(message: String?, duration: Long = Toast.LENGTH_SHORT.toLong()) = showToastMessage(message, duration)

    /** A reward: the title and the amount won, e.g. "恭喜获得 +50金币". */
    fun showRewardToast(title: String, amount: String) = showToast("$title +${amount}金币")

    fun showScoreToast(title: String, score: Int) = showRewardToast(title, score.toString())

    fun showRewardUnverified() = showToast("完整观看视频，才能获得奖励哦～")

    fun cancel() {
        toast?.cancel()
        toast = null
    }

    fun cancelToast() = cancel()
}
