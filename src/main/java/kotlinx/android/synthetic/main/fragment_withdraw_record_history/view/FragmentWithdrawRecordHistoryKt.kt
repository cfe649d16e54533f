/*
 * Offers the six withdraw record history lookups as View extensions, each passing the receiver, a
 * fixed resource id and the expected class to KaceViewUtils.a, so any View can serve as the
 * receiver without a cast.
 */
package kotlinx.android.synthetic.main.fragment_withdraw_record_history.view

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Direct property access view extensions
 */

val View.backIcon
    get() = KaceViewUtils.a(this, R.id.B, FrameLayout::class.java)
val View.recyclerView
    get() = KaceViewUtils.a(this, R.id.ua, RecyclerView::class.java)
/**
 * Requests the SmartRefreshLayout and StateLayout library classes under the same ids as the
 * Activity and Fragment getters.
 */
val View.refreshLayout
    get() = KaceViewUtils.a(this, R.id.Ca, SmartRefreshLayout::class.java)
val View.statusView
    get() = KaceViewUtils.a(this, R.id.oc, StateLayout::class.java)
val View.tipsText
    get() = KaceViewUtils.a(this, R.id.ud, TextView::class.java)
val View.titleContainer
    get() = KaceViewUtils.a(this, R.id.yd, RelativeLayout::class.java)
