/*
 * These View extension properties read the same five ids as the Activity and Fragment accessors
 * for this layout, but they go through KaceViewUtils.a on any View. That lets them work on an
 * inflated item row with no AndroidExtensionsBase receiver, and each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.item_daily_reward_video_task_item.view

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

internal val android.view.View.titleText: android.widget.TextView
    get() = KaceViewUtils.a(this, R.id.Cd, android.widget.TextView::class.java)

internal val android.view.View.statusIcon: android.widget.ImageView
    get() = KaceViewUtils.a(this, R.id.lc, android.widget.ImageView::class.java)

internal val android.view.View.rewardText: android.widget.TextView
    get() = KaceViewUtils.a(this, R.id.Qa, android.widget.TextView::class.java)

internal val android.view.View.needNumText: android.widget.TextView
    get() = KaceViewUtils.a(this, R.id.K8, android.widget.TextView::class.java)

internal val android.view.View.progressPointIcon: android.widget.ImageView
    get() = KaceViewUtils.a(this, R.id.B9, android.widget.ImageView::class.java)
