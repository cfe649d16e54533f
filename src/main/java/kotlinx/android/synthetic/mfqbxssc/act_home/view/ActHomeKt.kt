/*
 * Gives any View thirteen typed getters for tab-related ids: one FrameLayout, five ImageViews, six
 * LinearLayouts and one plain View. Each getter passes the receiver, an R.id constant and the
 * matching class to KaceViewUtils.a and returns the result as the declared type. Because nothing
 * is cached at this level, repeated reads repeat the call.
 */
package kotlinx.android.synthetic.mfqbxssc.act_home.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * The receiver itself is the first argument, so reading this on a child view hands that child, not
 * some outer root, to the helper.
 */
val View.container: FrameLayout
	get() = KaceViewUtils.a(this, R.id.container, FrameLayout::class.java)

/**
 * The five img_tab getters have the same shape and differ only in their R.id constant.
 */
val View.img_tab_book_city: ImageView
	get() = KaceViewUtils.a(this, R.id.img_tab_book_city, ImageView::class.java)

val View.img_tab_bookshelf: ImageView
	get() = KaceViewUtils.a(this, R.id.img_tab_bookshelf, ImageView::class.java)

val View.img_tab_category: ImageView
	get() = KaceViewUtils.a(this, R.id.img_tab_category, ImageView::class.java)

val View.img_tab_mine: ImageView
	get() = KaceViewUtils.a(this, R.id.img_tab_mine, ImageView::class.java)

val View.img_tab_task_center: ImageView
	get() = KaceViewUtils.a(this, R.id.img_tab_task_center, ImageView::class.java)

val View.ll_bottom_tab_book_city: LinearLayout
	get() = KaceViewUtils.a(this, R.id.ll_bottom_tab_book_city, LinearLayout::class.java)

val View.ll_bottom_tab_bookshelf: LinearLayout
	get() = KaceViewUtils.a(this, R.id.ll_bottom_tab_bookshelf, LinearLayout::class.java)

val View.ll_bottom_tab_category: LinearLayout
	get() = KaceViewUtils.a(this, R.id.ll_bottom_tab_category, LinearLayout::class.java)

val View.ll_bottom_tab_mine: LinearLayout
	get() = KaceViewUtils.a(this, R.id.ll_bottom_tab_mine, LinearLayout::class.java)

val View.ll_bottom_tab_task_center: LinearLayout
	get() = KaceViewUtils.a(this, R.id.ll_bottom_tab_task_center, LinearLayout::class.java)

val View.ll_home_tab: LinearLayout
	get() = KaceViewUtils.a(this, R.id.ll_home_tab, LinearLayout::class.java)

/**
 * This is typed as plain View, so View::class.java is passed and callers get no narrower widget
 * API.
 */
val View.view_bottom_divider: View
	get() = KaceViewUtils.a(this, R.id.view_bottom_divider, View::class.java)
