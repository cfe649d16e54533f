/*
 * Extension properties on View expose six children of the item_daily_read_task_item layout. Each
 * is read through KaceViewUtils.a with an id from com.talrovan.reader.R and the expected widget
 * class. The properties keep no backing field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.item_daily_read_task_item.view

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

internal val android.view.View.titleLL: android.widget.LinearLayout
    get() = KaceViewUtils.a(this, R.id.Ad, android.widget.LinearLayout::class.java)

internal val android.view.View.titleText: android.widget.TextView
    get() = KaceViewUtils.a(this, R.id.Cd, android.widget.TextView::class.java)

internal val android.view.View.statusIcon: android.widget.ImageView
    get() = KaceViewUtils.a(this, R.id.lc, android.widget.ImageView::class.java)

internal val android.view.View.rewardText: android.widget.TextView
    get() = KaceViewUtils.a(this, R.id.Qa, android.widget.TextView::class.java)

internal val android.view.View.progressPointIcon: android.widget.ImageView
    get() = KaceViewUtils.a(this, R.id.B9, android.widget.ImageView::class.java)

/**
 * bottomArrow, with id I0, is the one property here that the meal-time item does not have; the
 * other five reuse its ids Ad, Cd, lc, Qa and B9.
 */
internal val android.view.View.bottomArrow: android.widget.ImageView
    get() = KaceViewUtils.a(this, R.id.I0, android.widget.ImageView::class.java)
