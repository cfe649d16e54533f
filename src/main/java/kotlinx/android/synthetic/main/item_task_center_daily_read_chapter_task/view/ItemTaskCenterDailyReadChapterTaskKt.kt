/*
 * Gives any View typed getters for the read-chapter task item layout, calling KaceViewUtils.a with
 * the receiver, an id and the expected class on every read. The only getter it does not share with
 * the meal-time item is recyclerViewHorizontal. It has no mealTimeTaskLL or progressBar.
 */
package kotlinx.android.synthetic.main.item_task_center_daily_read_chapter_task.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

/**
 * Same name, id b and type as actionBtn in the meal-time item, so both getters look up the same
 * resource id.
 */
public val View.actionBtn: RTextView
	get() = KaceViewUtils.a(this, R.id.b, RTextView::class.java)

public val View.descText: TextView
	get() = KaceViewUtils.a(this, R.id.S2, TextView::class.java)

public val View.nextTimeText: TextView
	get() = KaceViewUtils.a(this, R.id.d9, TextView::class.java)

/**
 * Uses id wa with the AndroidX RecyclerView class.
 */
public val View.recyclerViewHorizontal: RecyclerView
	get() = KaceViewUtils.a(this, R.id.wa, RecyclerView::class.java)

public val View.subTitleText: TextView
	get() = KaceViewUtils.a(this, R.id.sc, TextView::class.java)

public val View.taskIcon: ImageView
	get() = KaceViewUtils.a(this, R.id.Lc, ImageView::class.java)

public val View.taskTitleText: TextView
	get() = KaceViewUtils.a(this, R.id.Nc, TextView::class.java)

public val View.titleInfoLayout: LinearLayout
	get() = KaceViewUtils.a(this, R.id.zd, LinearLayout::class.java)
