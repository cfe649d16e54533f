/*
 * Shows one task's title, progress, coins and button text in a floating window and handles its two
 * buttons. bindTask stores the task, and render fills the views from it, using default texts until
 * a task arrives. Tapping the body opens the withdraw page for a signed-in user and the WeChat
 * entry otherwise. The close button adds one to the reader's or the listener's close count. It
 * then detaches that source's timer and withdraw windows through FloatWindowManager.
 */
package com.torbebex.reader.widget.window

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.ui.account.WithdrawActivity
import com.calmeno.novel.window.impl.FloatWindowContainer
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.model.TaskCenterItem
import com.talrovan.reader.databinding.ViewFloatTaskWithdrawWindowBinding
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.module.weChart.WXEntryActivity
import net.ralterio.kit.utils.user.UserManager

/**
 * The withdraw window under the reading/listening timer: it shows the chapter task (title, steps
 * done of all steps, the coins of the task) and opens the withdraw page, or login when signed out.
 */
class FloatTaskWithdrawWindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFloatTaskWithdrawWindowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Chooses which close count and windows the close button affects; any value other than
     * "Reader" is handled as the listener.
     */
    internal var fromType: String = "Listener"

    private var taskItem: TaskCenterItem? = null

    init {
        // Lets children draw outside this view's bounds.
        clipChildren = false
        clipToPadding = false
        layoutParams = FloatWindowContainer.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            BasicResource.toPx(64)
        ) { _, _, safeArea ->
            FloatWindowContainer.Position(0, safeArea.top + BasicResource.toPx(232), false)
        }
        binding.innerLayout.onClick {
            if (UserManager.isUserLogin()) {
                WithdrawActivity.startActivity(context)
            } else {
                WXEntryActivity.start(context)
            }
        }
        // The count is read, increased by one and written back before both of the source's windows
        // are detached.
        binding.imageView6.onClick {
            // Closing counts once more for this source, like the timer window's close button.
            if (fromType == "Reader") {
                val closeCount = CommonParamsUtil.readerFloatWindowCloseCount
                closeCount.setValue(closeCount.value + 1)
                FloatWindowManager.detachReaderTimeView()
                FloatWindowManager.detachReaderWithdrawView(true)
            } else {
                val closeCount = CommonParamsUtil.listenerFloatWindowCloseCount
                closeCount.setValue(closeCount.value + 1)
                FloatWindowManager.detachListenerTimeView()
                FloatWindowManager.detachListenerWithdrawView(true)
            }
        }
        // The window shows the default texts until bindTask is called.
        render(false)
    }

    fun setCloseable(closeable: Boolean) {
        // GONE rather than INVISIBLE, so a hidden close button takes no space.
        binding.imageView6.visibility = if (closeable) View.VISIBLE else View.GONE
    }

    fun bindTask(item: TaskCenterItem, animated: Boolean = false) {
        taskItem = item
        render(animated)
    }

    /** Shows the stored task again, e.g. after progress was reported. */
    fun reset() {
        render(false)
    }

    private fun render(animated: Boolean) {
        val item = taskItem
        val steps = item?.subTask.orEmpty()
        // A step counts as done when its status is set and not 0; statuses 1, 0 and null give
        // "1/3".
        val done = steps.count { it.status != null && it.status != 0 }
        binding.firstText.text = item?.title ?: "阅读赚现金"
        // With no steps, the progress text is empty.
        binding.secondText.text = if (steps.isEmpty()) "" else "$done/${steps.size}"
        binding.textView7.text = item?.score ?: ""
        binding.lastText.text = item?.but ?: "去提现"
        // The body pops from 80% to full size over 300 ms.
        if (animated) {
            binding.innerLayout.scaleX = 0.8f
            binding.innerLayout.scaleY = 0.8f
            binding.innerLayout.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
        }
    }
}
