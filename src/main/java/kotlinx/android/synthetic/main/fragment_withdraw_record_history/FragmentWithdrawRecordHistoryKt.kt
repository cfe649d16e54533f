/*
 * Exposes six views of the withdraw record history layout as extension properties on Activity and
 * Fragment, including a SmartRefreshLayout, a StateLayout and a RecyclerView. Each getter casts
 * its receiver to AndroidExtensionsBase and calls findViewByIdCached with the receiver, a fixed
 * resource id and the expected class. The host must therefore implement AndroidExtensionsBase, or
 * the cast throws ClassCastException on read. Nothing is stored here, so every property read makes
 * its own findViewByIdCached call.
 */
package kotlinx.android.synthetic.main.fragment_withdraw_record_history

import android.app.Activity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Direct property access view extensions
 */

val Activity.backIcon
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.B, FrameLayout::class.java) }
/**
 * Uses R.id.ua, the same id and class as the recyclerView getters of the VIP explain list package.
 * Importing both packages into one file would make the two same-named properties ambiguous.
 */
val Activity.recyclerView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ua, RecyclerView::class.java) }
val Activity.refreshLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.Ca, SmartRefreshLayout::class.java) }
val Activity.statusView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.oc, StateLayout::class.java) }
val Activity.tipsText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ud, TextView::class.java) }
val Activity.titleContainer
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.yd, RelativeLayout::class.java) }
/**
 * Fragment getters mirror the Activity ones id for id and class for class. Keep them in step with
 * the private variants and the View extensions when a layout id changes.
 */
val Fragment.backIcon
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.B, FrameLayout::class.java) }
val Fragment.recyclerView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ua, RecyclerView::class.java) }
val Fragment.refreshLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.Ca, SmartRefreshLayout::class.java) }
val Fragment.statusView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.oc, StateLayout::class.java) }
val Fragment.tipsText
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ud, TextView::class.java) }
val Fragment.titleContainer
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.yd, RelativeLayout::class.java) }
/**
 * These skip the cast because the receiver already is an AndroidExtensionsBase. Being private,
 * they can be read only from within this file.
 */
private val AndroidExtensionsBase.backIcon
    get() = findViewByIdCached(this, R.id.B, FrameLayout::class.java)
private val AndroidExtensionsBase.recyclerView
    get() = findViewByIdCached(this, R.id.ua, RecyclerView::class.java)
private val AndroidExtensionsBase.refreshLayout
    get() = findViewByIdCached(this, R.id.Ca, SmartRefreshLayout::class.java)
private val AndroidExtensionsBase.statusView
    get() = findViewByIdCached(this, R.id.oc, StateLayout::class.java)
private val AndroidExtensionsBase.tipsText
    get() = findViewByIdCached(this, R.id.ud, TextView::class.java)
private val AndroidExtensionsBase.titleContainer
    get() = findViewByIdCached(this, R.id.yd, RelativeLayout::class.java)
