/*
 * Lookups for a daily reward-video task item that work like the daily-read ones: each read
 * searches the receiver with findViewById and throws NullPointerException through !! when the id
 * is absent.
 */
package kotlinx.android.synthetic.main.item_task_center_daily_reward_video_task.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renrezo.base.view.CustomProgressBar
import com.talrovan.reader.R
import com.ruffian.library.widget.RTextView

val View.titleInfoLayout: LinearLayout
    get() = findViewById(R.id.zd)!!

val View.subTitleText: TextView
    get() = findViewById(R.id.sc)!!

val View.taskTitleText: TextView
    get() = findViewById(R.id.Nc)!!

val View.descText: TextView
    get() = findViewById(R.id.S2)!!

val View.actionBtn: RTextView
    get() = findViewById(R.id.b)!!

val View.progressBar: CustomProgressBar
    get() = findViewById(R.id.A9)!!

/**
 * This is the only id in this file that the daily-read properties do not also use.
 */
val View.rewardViewTaskLL: LinearLayout
    get() = findViewById(R.id.Ua)!!
