/*
 * Shows a reward dialog filled from four strings passed at construction. It hides the award row
 * when score is empty and the second description when desc2 is empty. The confirm and close
 * buttons both end in executeDialogClose. The companion showDialog builds and shows the dialog in
 * one call and returns it.
 */
package net.ralterio.kit.mob.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.mitabex.basic.ext.isNotEmptyText
import com.talrovan.reader.databinding.DialogRewardDouyinShopBinding
import net.ralterio.kit.ui.dialog.BaseMobMediaDialog

class DouYinRewardCommonDialog(
    activity: Activity,
    val title: String,
    val desc: String,
    val score: String,
    val desc2: String
) : BaseMobMediaDialog(activity) {

    /**
     * Lazy, so inflation happens on first use in onCreate rather than at construction.
     */
    private val binding by lazy {
        DialogRewardDouyinShopBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        //设置标题
        binding.rewardCommonTitle.text = title
        binding.rewardCommonDesc.text = desc
        binding.rewardCommonScore.text = score
        // The award row depends only on score being non-empty: a score of "" hides the row, while
        // the score text is still assigned above.
        binding.rewardCommonAward.visibility = if (score.isNotEmptyText()) View.VISIBLE else View.GONE
        binding.desc2Text.visibility = if (desc2.isNotEmptyText()) View.VISIBLE else View.GONE
        binding.desc2Text.text = desc2
        binding.closeButton.visibility = View.VISIBLE
        //设置关闭事件
        binding.rewardCommonConfirm.setOnClickListener {
            executeDialogClose()
        }

        binding.closeButton.setOnClickListener {
            executeDialogClose()
        }

    }

    override fun executeDialogClose() {
        super.executeDialogClose()
    }

    companion object {
        fun showDialog(
            activity: Activity,
            title: String,
            desc: String,
            score: String,
            desc2: String
        ): DouYinRewardCommonDialog {
            // show() runs inside apply, so the dialog has been created and bound before the
            // instance is returned to the caller.
            return DouYinRewardCommonDialog(activity, title, desc, score, desc2).apply {
                show()
            }
        }
    }

    private val classTarget = DouYinRewardCommonDialog::class.java.simpleName

}
