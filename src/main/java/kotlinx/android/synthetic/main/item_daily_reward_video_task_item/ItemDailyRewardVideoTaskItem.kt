/*
 * Extension properties give an Activity or Fragment direct access to five child views of the
 * item_daily_reward_video_task_item layout. Each view has a private inline getter on
 * AndroidExtensionsBase that calls findViewByIdCached with the receiver, an id from
 * com.talrovan.reader.R and the widget class. The public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and read that getter. The cast works only when the Activity or
 * Fragment also implements AndroidExtensionsBase; otherwise reading any of these properties throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.item_daily_reward_video_task_item

import android.app.Activity
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the two public getters below
 * rather than called, so it adds no accessor of its own.
 */
private inline val AndroidExtensionsBase.titleText: android.widget.TextView
    get() = findViewByIdCached(this, R.id.Cd, android.widget.TextView::class.java)

internal val Activity.titleText: android.widget.TextView
    get() = (this as AndroidExtensionsBase).titleText

internal val Fragment.titleText: android.widget.TextView
    get() = (this as AndroidExtensionsBase).titleText

private inline val AndroidExtensionsBase.statusIcon: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.lc, android.widget.ImageView::class.java)

internal val Activity.statusIcon: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).statusIcon

internal val Fragment.statusIcon: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).statusIcon

private inline val AndroidExtensionsBase.rewardText: android.widget.TextView
    get() = findViewByIdCached(this, R.id.Qa, android.widget.TextView::class.java)

internal val Activity.rewardText: android.widget.TextView
    get() = (this as AndroidExtensionsBase).rewardText

internal val Fragment.rewardText: android.widget.TextView
    get() = (this as AndroidExtensionsBase).rewardText

private inline val AndroidExtensionsBase.needNumText: android.widget.TextView
    get() = findViewByIdCached(this, R.id.K8, android.widget.TextView::class.java)

internal val Activity.needNumText: android.widget.TextView
    get() = (this as AndroidExtensionsBase).needNumText

internal val Fragment.needNumText: android.widget.TextView
    get() = (this as AndroidExtensionsBase).needNumText

private inline val AndroidExtensionsBase.progressPointIcon: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.B9, android.widget.ImageView::class.java)

internal val Activity.progressPointIcon: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).progressPointIcon

internal val Fragment.progressPointIcon: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).progressPointIcon
