/*
 * Binds the widgets of the mini cash detail layout to extension properties on View. Each getter
 * passes the receiver and an R.id constant to findViewByIdCached, with the declared widget type as
 * the type argument. Several names, such as recyclerView and stateLayout, also exist in the other
 * layouts' packages, so a caller must import from this package to get these bindings.
 */
package kotlinx.android.synthetic.main.fragment_user_mini_cash_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.findViewByIdCached
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import net.ralterio.kit.view.JdTextView

public val View.coinTotalBottomText: TextView
  get() = findViewByIdCached<TextView>(this, R.id.coinTotalBottomText)

public val View.iv_back: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iv_back)

/**
 * moneyText, totalIncomeText and totalWithdrawText are typed as JdTextView, so those ids must name
 * that custom view in the layout.
 */
public val View.moneyText: JdTextView
  get() = findViewByIdCached<JdTextView>(this, R.id.moneyText)

public val View.recyclerView: RecyclerView
  get() = findViewByIdCached<RecyclerView>(this, R.id.recyclerView)

public val View.refreshLayout: SmartRefreshLayout
  get() = findViewByIdCached<SmartRefreshLayout>(this, R.id.refreshLayout)

public val View.ruleText: TextView
  get() = findViewByIdCached<TextView>(this, R.id.ruleText)

public val View.stateLayout: StateLayout
  get() = findViewByIdCached<StateLayout>(this, R.id.stateLayout)

public val View.titleBar: RelativeLayout
  get() = findViewByIdCached<RelativeLayout>(this, R.id.titleBar)

public val View.totalIncomeText: JdTextView
  get() = findViewByIdCached<JdTextView>(this, R.id.totalIncomeText)

public val View.totalWithdrawText: JdTextView
  get() = findViewByIdCached<JdTextView>(this, R.id.totalWithdrawText)
