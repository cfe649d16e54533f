/*
 * Adds typed View properties for a history list item's children, and each getter hands the
 * receiver, one R.id constant and the matching widget class to KaceViewUtils.a. These properties
 * have no backing fields, so every read repeats that call, and code that reads one child often can
 * keep it in a local.
 */
@file:JvmName("LayoutHistoryItemListKt")

package kotlinx.android.synthetic.mfqbxssc.layout_history_item_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

val View.book_shelf_author: TextView get() = KaceViewUtils.a(this, R.id.h0, TextView::class.java)

val View.book_shelf_author_unread_container: RelativeLayout get() = KaceViewUtils.a(this, R.id.i0, RelativeLayout::class.java)

val View.book_shelf_image: ImageView get() = KaceViewUtils.a(this, R.id.j0, ImageView::class.java)

val View.book_shelf_image_view: FrameLayout get() = KaceViewUtils.a(this, R.id.k0, FrameLayout::class.java)

val View.book_shelf_item: RelativeLayout get() = KaceViewUtils.a(this, R.id.l0, RelativeLayout::class.java)

val View.book_shelf_name: TextView get() = KaceViewUtils.a(this, R.id.m0, TextView::class.java)

val View.book_shelf_update_time: TextView get() = KaceViewUtils.a(this, R.id.o0, TextView::class.java)

/**
 * On every line here the declared type and the class argument match, so changing a widget's type
 * in the layout means editing both.
 */
val View.bookshelf_information: RelativeLayout get() = KaceViewUtils.a(this, R.id.x0, RelativeLayout::class.java)

val View.bookshelf_item_layout_type: TextView get() = KaceViewUtils.a(this, R.id.y0, TextView::class.java)

val View.footprint_item_desc: TextView get() = KaceViewUtils.a(this, R.id.s5, TextView::class.java)

val View.ll_book_shelf_title: LinearLayout get() = KaceViewUtils.a(this, R.id.K7, LinearLayout::class.java)
