/*
 * Offers the same four lookups on any View receiver. Each accessor is public and inline and passes
 * the view, the same R.id value as the Activity and Fragment versions, and the expected class to
 * KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.fragment_home_tab_task_center.view

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

public inline fun View.getNew_task_back(): ImageView? {
  return KaceViewUtils.a(this, R.id.N8, ImageView::class.java)
}

public inline fun View.getRecyclerView(): RecyclerView? {
  return KaceViewUtils.a(this, R.id.ua, RecyclerView::class.java)
}

public inline fun View.getRefreshLayout(): SmartRefreshLayout? {
  return KaceViewUtils.a(this, R.id.Ca, SmartRefreshLayout::class.java)
}

public inline fun View.getStateLayout(): StateLayout? {
  return KaceViewUtils.a(this, R.id.kc, StateLayout::class.java)
}
