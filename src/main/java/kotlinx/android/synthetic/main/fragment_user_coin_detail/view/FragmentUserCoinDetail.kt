/*
 * Exposes the widgets of the user coin detail layout as extension properties on any View. Each
 * getter looks its child up by resource id through findViewByIdCached on every access. The getter
 * passes the declared widget class as the type argument, so the view under each id in the layout
 * must be of that class.
 */
package kotlinx.android.synthetic.main.fragment_user_coin_detail.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.findViewByIdCached
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public val View.coinTotalBottomText: TextView
  get() = findViewByIdCached<TextView>(this, R.id.coinTotalBottomText)

public val View.coinTotalText: TextView
  get() = findViewByIdCached<TextView>(this, R.id.coinTotalText)

public val View.recyclerView: RecyclerView
  get() = findViewByIdCached<RecyclerView>(this, R.id.recyclerView)

public val View.refreshLayout: SmartRefreshLayout
  get() = findViewByIdCached<SmartRefreshLayout>(this, R.id.refreshLayout)

public val View.stateLayout: StateLayout
  get() = findViewByIdCached<StateLayout>(this, R.id.stateLayout)

/**
 * Declared as RTextView, so the toWithdrawBtn view in the layout must be that library widget and
 * not a plain TextView.
 */
public val View.toWithdrawBtn: RTextView
  get() = findViewByIdCached<RTextView>(this, R.id.toWithdrawBtn)
