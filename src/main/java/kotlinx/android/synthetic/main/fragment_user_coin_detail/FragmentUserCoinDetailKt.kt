/*
 * Gives Activity and Fragment typed getters for six views, with the same ids, names and types as
 * the cash detail getters in the sibling package. Private AndroidExtensionsBase getters pass the
 * receiver, an R.id constant and the expected class to findViewByIdCached, and the public getters
 * cast the receiver and delegate to them. Both packages declare public extensions with the same
 * names on Activity and Fragment, so a file that star-imports both packages gets ambiguous calls.
 */
package kotlinx.android.synthetic.main.fragment_user_coin_detail

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each private getter pairs one id with one class. If the class here changes to one that is not a
 * subtype of the public getter's type, compilation breaks, because the public getter returns this
 * value directly.
 */
private inline val AndroidExtensionsBase.coinTotalBottomText: TextView
	get() = findViewByIdCached(this, R.id.V1, TextView::class.java)

private inline val AndroidExtensionsBase.coinTotalText: TextView
	get() = findViewByIdCached(this, R.id.W1, TextView::class.java)

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
	get() = findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

private inline val AndroidExtensionsBase.refreshLayout: SmartRefreshLayout
	get() = findViewByIdCached(this, R.id.Ca, SmartRefreshLayout::class.java)

private inline val AndroidExtensionsBase.stateLayout: StateLayout
	get() = findViewByIdCached(this, R.id.kc, StateLayout::class.java)

private inline val AndroidExtensionsBase.toWithdrawBtn: RTextView
	get() = findViewByIdCached(this, R.id.Fd, RTextView::class.java)

/**
 * The cast throws ClassCastException for an Activity that is not an AndroidExtensionsBase.
 */
val Activity.coinTotalBottomText: TextView
	get() = (this as AndroidExtensionsBase).coinTotalBottomText

val Activity.coinTotalText: TextView
	get() = (this as AndroidExtensionsBase).coinTotalText

val Activity.recyclerView: RecyclerView
	get() = (this as AndroidExtensionsBase).recyclerView

val Activity.refreshLayout: SmartRefreshLayout
	get() = (this as AndroidExtensionsBase).refreshLayout

val Activity.stateLayout: StateLayout
	get() = (this as AndroidExtensionsBase).stateLayout

val Activity.toWithdrawBtn: RTextView
	get() = (this as AndroidExtensionsBase).toWithdrawBtn

/**
 * Fragments follow the same rule: the receiver must implement AndroidExtensionsBase or the cast
 * throws.
 */
val Fragment.coinTotalBottomText: TextView
	get() = (this as AndroidExtensionsBase).coinTotalBottomText

val Fragment.coinTotalText: TextView
	get() = (this as AndroidExtensionsBase).coinTotalText

val Fragment.recyclerView: RecyclerView
	get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.refreshLayout: SmartRefreshLayout
	get() = (this as AndroidExtensionsBase).refreshLayout

val Fragment.stateLayout: StateLayout
	get() = (this as AndroidExtensionsBase).stateLayout

val Fragment.toWithdrawBtn: RTextView
	get() = (this as AndroidExtensionsBase).toWithdrawBtn
