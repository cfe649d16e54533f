package com.calmeno.novel.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.mitabex.basic.model.CommonReward
import com.talrovan.reader.R
import com.torbebex.base.CustomDialog

/**
 * The reward a task paid (title, "+score", and any extra score), shown once; "开心收下" or the
 * close icon dismisses it.
 */
class CommonRewardDialog(private val activity: Activity, private val reward: CommonReward) {

    fun show() {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_common_reward, null, false)
        view.findViewById<TextView>(R.id.Cd)!!.text =
            reward.title?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.welfare_reward_title)
        view.findViewById<TextView>(R.id.Ib)!!.text = "+${reward.score.orEmpty()}"
        // The extra score row shows only when the server sent one.
        if (reward.extraScore.isNotEmpty() && reward.extraScore != "0") {
            view.findViewById<TextView>(R.id.d5)!!.apply {
                text = reward.extraScore
                visibility = View.VISIBLE
            }
            view.findViewById<View>(R.id.e5)!!.visibility = View.VISIBLE
            view.findViewById<View>(R.id.f5)!!.visibility = View.VISIBLE
        }
        val dialog = CustomDialog(activity, view)
        view.findViewById<View>(R.id.W0)!!.setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.S1)!!.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    companion object {
        /** Nothing is shown without an activity that is still alive or without a reward. */
        @JvmStatic
        fun show(activity: Activity?, reward: CommonReward?) {
            if (activity == null || reward == null || activity.isFinishing || activity.isDestroyed) return
            CommonRewardDialog(activity, reward).show()
        }

        @JvmStatic
        fun showDialog(activity: Activity?, reward: CommonReward?) = show(activity, reward)
    }
}
