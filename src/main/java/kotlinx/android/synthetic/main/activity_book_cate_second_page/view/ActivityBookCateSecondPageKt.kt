/*
 * Gives any View typed properties for the activity_book_cate_second_page layout, mixing platform
 * widgets with library types such as SmartRefreshLayout and StateLayout and the app's
 * TagFilterView. Every getter passes its receiver, an R.id value and the matching class to
 * KaceViewUtils.a. It returns that result as the declared type, recomputed on each read.
 */
package kotlinx.android.synthetic.main.activity_book_cate_second_page.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.novel.widget.TagFilterView
import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The name keeps its capital K, so callers must spell it booKRecyclerView.
 */
val View.booKRecyclerView: RecyclerView
    get() = KaceViewUtils.a(this, R.id.I, RecyclerView::class.java)

val View.img_back: ImageView
    get() = KaceViewUtils.a(this, R.id.d6, ImageView::class.java)

val View.refreshLayout: SmartRefreshLayout
    get() = KaceViewUtils.a(this, R.id.Ca, SmartRefreshLayout::class.java)

val View.scrollView: NestedScrollView
    get() = KaceViewUtils.a(this, R.id.Lb, NestedScrollView::class.java)

val View.showSelectTagView: TextView
    get() = KaceViewUtils.a(this, R.id.Tb, TextView::class.java)

val View.stateLayout: StateLayout
    get() = KaceViewUtils.a(this, R.id.kc, StateLayout::class.java)

/**
 * tagFilterView, tagFilter2View and tagFilter3View share one type but read separate ids, Ec, Cc
 * and Dc, so each one looks up its own id.
 */
val View.tagFilter2View: TagFilterView
    get() = KaceViewUtils.a(this, R.id.Cc, TagFilterView::class.java)

val View.tagFilter3View: TagFilterView
    get() = KaceViewUtils.a(this, R.id.Dc, TagFilterView::class.java)

val View.tagFilterView: TagFilterView
    get() = KaceViewUtils.a(this, R.id.Ec, TagFilterView::class.java)

val View.tagFilterViewContainer: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Fc, LinearLayout::class.java)

val View.titleText: TextView
    get() = KaceViewUtils.a(this, R.id.Cd, TextView::class.java)

val View.topTypeLinearLayout: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Hd, LinearLayout::class.java)
