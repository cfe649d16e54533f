/*
 * Exposes the views of a normal task item as properties on Activity and Fragment, and the receiver
 * must also implement AndroidExtensionsBase or the cast in each getter throws ClassCastException.
 * Each public getter only casts and forwards to a private inline property on
 * AndroidExtensionsBase. That property calls findViewByIdCached with the receiver, an id and the
 * expected class. Whether a view is reused and how a missing id is handled are decided by
 * findViewByIdCached, not here.
 */
package kotlinx.android.synthetic.main.item_task_center_normal_task

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RTextView

/**
 * The Activity and Fragment versions differ only in receiver type, so a Fragment that is not an
 * AndroidExtensionsBase fails the same way as an Activity.
 */
val Activity.taskIcon: ImageView
    get() = (this as AndroidExtensionsBase).taskIcon
val Activity.descText: TextView
    get() = (this as AndroidExtensionsBase).descText
val Activity.nextTimeText: TextView
    get() = (this as AndroidExtensionsBase).nextTimeText
val Activity.actionBtnLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).actionBtnLayout
val Activity.actionBtn: RTextView
    get() = (this as AndroidExtensionsBase).actionBtn
val Fragment.taskIcon: ImageView
    get() = (this as AndroidExtensionsBase).taskIcon
val Fragment.descText: TextView
    get() = (this as AndroidExtensionsBase).descText
val Fragment.nextTimeText: TextView
    get() = (this as AndroidExtensionsBase).nextTimeText
val Fragment.actionBtnLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).actionBtnLayout
val Fragment.actionBtn: RTextView
    get() = (this as AndroidExtensionsBase).actionBtn
/**
 * The id and class live only in these private accessors, so changing a lookup means editing one
 * accessor while both public getters stay the same.
 */
private inline val AndroidExtensionsBase.taskTitleLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.Mc, LinearLayout::class.java)
val Activity.taskTitleLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).taskTitleLayout
val Fragment.taskTitleLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).taskTitleLayout
private inline val AndroidExtensionsBase.taskIcon: ImageView
    get() = findViewByIdCached(this, R.id.Lc, ImageView::class.java)
private inline val AndroidExtensionsBase.descText: TextView
    get() = findViewByIdCached(this, R.id.S2, TextView::class.java)
private inline val AndroidExtensionsBase.nextTimeText: TextView
    get() = findViewByIdCached(this, R.id.d9, TextView::class.java)
private inline val AndroidExtensionsBase.actionBtnLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.c, LinearLayout::class.java)
/**
 * The class argument matches the declared type, so the helper's result is returned as RTextView
 * with no further cast here.
 */
private inline val AndroidExtensionsBase.actionBtn: RTextView
    get() = findViewByIdCached(this, R.id.b, RTextView::class.java)
val Activity.taskTitleText: TextView
    get() = (this as AndroidExtensionsBase).taskTitleText
val Fragment.taskTitleText: TextView
    get() = (this as AndroidExtensionsBase).taskTitleText
/**
 * taskTitleText and taskTitleLayout use different ids, so the text and its layout are looked up
 * separately.
 */
private inline val AndroidExtensionsBase.taskTitleText: TextView
    get() = findViewByIdCached(this, R.id.Nc, TextView::class.java)
