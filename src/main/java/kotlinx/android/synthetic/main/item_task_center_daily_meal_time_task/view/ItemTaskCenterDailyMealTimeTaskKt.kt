/*
 * Gives any View typed getters for the widgets of one task-center item layout. Each getter hands
 * the receiver, an id and the expected class to KaceViewUtils.a on every read, with no stored
 * state and no call order. Seven of these names match extensions on View in the read-chapter task
 * package, so importing both packages into one file makes those names ambiguous.
 */
package kotlinx.android.synthetic.main.item_task_center_daily_meal_time_task.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.renrezo.base.view.CustomProgressBar
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

public val View.actionBtn: RTextView
	get() = KaceViewUtils.a(this, R.id.b, RTextView::class.java)

public val View.descText: TextView
	get() = KaceViewUtils.a(this, R.id.S2, TextView::class.java)

public val View.mealTimeTaskLL: LinearLayout
	get() = KaceViewUtils.a(this, R.id.u8, LinearLayout::class.java)

public val View.nextTimeText: TextView
	get() = KaceViewUtils.a(this, R.id.d9, TextView::class.java)

/**
 * Returns CustomProgressBar from com.renrezo.base.view, not the platform ProgressBar.
 */
public val View.progressBar: CustomProgressBar
	get() = KaceViewUtils.a(this, R.id.A9, CustomProgressBar::class.java)

public val View.subTitleText: TextView
	get() = KaceViewUtils.a(this, R.id.sc, TextView::class.java)

public val View.taskIcon: ImageView
	get() = KaceViewUtils.a(this, R.id.Lc, ImageView::class.java)

public val View.taskTitleText: TextView
	get() = KaceViewUtils.a(this, R.id.Nc, TextView::class.java)

public val View.titleInfoLayout: LinearLayout
	get() = KaceViewUtils.a(this, R.id.zd, LinearLayout::class.java)
