/*
 * Gives any View typed getters for the same six ids that the Activity and Fragment getters use.
 * The lookup starts from the receiving View instead of an AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.fragment_user_cash_detail.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each getter passes the receiving View, an R.id constant and the expected class to
 * KaceViewUtils.a, and returns that result as the declared type.
 */
val View.coinTotalBottomText: TextView
	get() = KaceViewUtils.a(this, R.id.V1, TextView::class.java)

val View.coinTotalText: TextView
	get() = KaceViewUtils.a(this, R.id.W1, TextView::class.java)

val View.recyclerView: RecyclerView
	get() = KaceViewUtils.a(this, R.id.ua, RecyclerView::class.java)

val View.refreshLayout: SmartRefreshLayout
	get() = KaceViewUtils.a(this, R.id.Ca, SmartRefreshLayout::class.java)

val View.stateLayout: StateLayout
	get() = KaceViewUtils.a(this, R.id.kc, StateLayout::class.java)

val View.toWithdrawBtn: RTextView
	get() = KaceViewUtils.a(this, R.id.Fd, RTextView::class.java)
