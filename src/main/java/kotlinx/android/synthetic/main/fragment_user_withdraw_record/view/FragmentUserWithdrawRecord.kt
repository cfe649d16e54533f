/*
 * Offers the same five withdraw record widgets as extension properties on a plain View, for code
 * that holds the inflated layout root rather than an Activity or Fragment. Each getter passes the
 * receiver view and the widget's R.id constant to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_user_withdraw_record.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.findViewByIdCached
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public val View.iv_back: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iv_back)

public val View.recyclerView: RecyclerView
  get() = findViewByIdCached<RecyclerView>(this, R.id.recyclerView)

public val View.refreshLayout: SmartRefreshLayout
  get() = findViewByIdCached<SmartRefreshLayout>(this, R.id.refreshLayout)

public val View.stateLayout: StateLayout
  get() = findViewByIdCached<StateLayout>(this, R.id.stateLayout)

public val View.titleBar: RelativeLayout
  get() = findViewByIdCached<RelativeLayout>(this, R.id.titleBar)
