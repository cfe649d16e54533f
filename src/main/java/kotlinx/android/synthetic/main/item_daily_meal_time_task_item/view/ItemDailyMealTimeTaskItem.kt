/*
 * Extension properties let code holding any View read six child views of the
 * item_daily_meal_time_task_item layout, each typed to the widget class it expects. Every getter
 * passes its receiver, an id from com.talrovan.reader.R and that class to KaceViewUtils.a. No
 * value is stored, so each read repeats that call.
 */
package kotlinx.android.synthetic.main.item_daily_meal_time_task_item.view

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

internal val android.view.View.titleText: android.widget.TextView
    get() = KaceViewUtils.a(this, R.id.Cd, android.widget.TextView::class.java)

internal val android.view.View.timeText: android.widget.TextView
    get() = KaceViewUtils.a(this, R.id.rd, android.widget.TextView::class.java)

internal val android.view.View.statusIcon: android.widget.ImageView
    get() = KaceViewUtils.a(this, R.id.lc, android.widget.ImageView::class.java)

internal val android.view.View.rewardText: android.widget.TextView
    get() = KaceViewUtils.a(this, R.id.Qa, android.widget.TextView::class.java)

internal val android.view.View.progressPointIcon: android.widget.ImageView
    get() = KaceViewUtils.a(this, R.id.B9, android.widget.ImageView::class.java)

internal val android.view.View.titleLL: android.widget.LinearLayout
    get() = KaceViewUtils.a(this, R.id.Ad, android.widget.LinearLayout::class.java)
