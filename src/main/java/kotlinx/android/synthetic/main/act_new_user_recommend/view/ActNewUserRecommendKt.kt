/*
 * Gives any View typed properties for the act_new_user_recommend layout, built the same way as the
 * other layouts. Each getter hands KaceViewUtils.a its receiver, an R.id value and a class, and
 * returns the result as that class on every read.
 */
package kotlinx.android.synthetic.main.act_new_user_recommend.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.talrovan.reader.widget.scrollable.ScrollableLayout
import com.cytavel.kace.KaceViewUtils

val View.bg_placeholder: View
    get() = KaceViewUtils.a(this, R.id.H, View::class.java)

val View.icon_close: ImageView
    get() = KaceViewUtils.a(this, R.id.Z5, ImageView::class.java)

val View.new_user_bottom: ImageView
    get() = KaceViewUtils.a(this, R.id.c9, ImageView::class.java)

val View.recycler_view: RecyclerView
    get() = KaceViewUtils.a(this, R.id.xa, RecyclerView::class.java)

val View.rl_title: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.ub, RelativeLayout::class.java)

/**
 * ScrollableLayout is an app widget, not a platform class.
 */
val View.scrollable_layout: ScrollableLayout
    get() = KaceViewUtils.a(this, R.id.Mb, ScrollableLayout::class.java)
