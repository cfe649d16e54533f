/*
 * Gives Activity and Fragment typed getters for six views of the fragment_user_cash_detail layout.
 * The private AndroidExtensionsBase getters do each lookup by passing the receiver, an R.id
 * constant and the expected class to findViewByIdCached. The public Activity and Fragment getters
 * only cast the receiver to AndroidExtensionsBase and then call the private getter of the same
 * name.
 */
package kotlinx.android.synthetic.main.fragment_user_cash_detail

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
 * Private and inline, so only this file's public getters can reach it. The class passed here must
 * stay a subtype of the public getter's declared type, since the public getter returns this value
 * as it is.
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
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only activities that implement it can use these getters.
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
 * Works the same way as the Activity getters. A Fragment that does not implement
 * AndroidExtensionsBase fails the cast and throws in the same way.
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
