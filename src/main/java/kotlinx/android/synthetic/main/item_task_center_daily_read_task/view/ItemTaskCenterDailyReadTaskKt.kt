/*
 * Extension properties on View that find the child views of a daily-read task item each time they
 * are read, with no caching. Each getter calls findViewById on the receiver and asserts the result
 * with !!, so reading one from a view whose hierarchy lacks that id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.item_task_center_daily_read_task.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renrezo.base.view.CustomProgressBar
import com.talrovan.reader.R
import com.ruffian.library.widget.RTextView

/**
 * Several of these names also exist in the reward-video package with the same ids; the caller's
 * import decides which one applies.
 */
val View.titleInfoLayout: LinearLayout
    get() = findViewById(R.id.zd)!!

val View.taskIcon: ImageView
    get() = findViewById(R.id.Lc)!!

val View.subTitleText: TextView
    get() = findViewById(R.id.sc)!!

val View.taskTitleText: TextView
    get() = findViewById(R.id.Nc)!!

val View.bottomDescText: TextView
    get() = findViewById(R.id.J0)!!

val View.descText: TextView
    get() = findViewById(R.id.S2)!!

val View.actionBtn: RTextView
    get() = findViewById(R.id.b)!!

val View.progressBar: CustomProgressBar
    get() = findViewById(R.id.A9)!!

val View.dailyReadTaskHSV: HorizontalScrollView
    get() = findViewById(R.id.K2)!!

val View.dailyReadTaskLL: LinearLayout
    get() = findViewById(R.id.L2)!!
