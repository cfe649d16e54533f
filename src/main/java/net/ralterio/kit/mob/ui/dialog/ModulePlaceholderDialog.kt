/*
 * Builds its content in code: a FrameLayout with one centred ProgressBar, on a transparent window
 * so only the spinner shows. The back key and outside taps do not close it, so whoever shows it
 * must also dismiss it.
 */
package net.ralterio.kit.mob.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * 广告加载占位弹窗：插屏等广告请求期间盖住页面的透明弹窗，中间一个加载圈，不可取消。
 */
class ModulePlaceholderDialog(activity: Activity) : Dialog(activity) {

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(FrameLayout(activity).apply {
            addView(ProgressBar(activity), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
