/*
 * Defines thirteen View extension properties, one per R.id value, typed as TextView, ImageView,
 * RelativeLayout, FrameLayout or LinearLayout. Each getter hands the receiver View, its id and the
 * matching class literal to KaceViewUtils.a and returns the result as that type. Nothing is stored
 * here, so every read makes a fresh call.
 */
package kotlinx.android.synthetic.main.item_new_user_recommend.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * The declared type and the class literal passed to KaceViewUtils.a are the same; changing one
 * means changing the other.
 */
public inline val View.book_author: TextView
	get() = KaceViewUtils.a(this, R.id.V, TextView::class.java)

public inline val View.book_image: ImageView
	get() = KaceViewUtils.a(this, R.id.f0, ImageView::class.java)

public inline val View.book_name: TextView
	get() = KaceViewUtils.a(this, R.id.g0, TextView::class.java)

public inline val View.book_shelf_author_unread_container: RelativeLayout
	get() = KaceViewUtils.a(this, R.id.i0, RelativeLayout::class.java)

public inline val View.book_shelf_image_view: FrameLayout
	get() = KaceViewUtils.a(this, R.id.k0, FrameLayout::class.java)

public inline val View.book_shelf_item: RelativeLayout
	get() = KaceViewUtils.a(this, R.id.l0, RelativeLayout::class.java)

/**
 * book_type_1 and book_type_2 differ only in their id, p0 versus q0, and both return TextView.
 */
public inline val View.book_type_1: TextView
	get() = KaceViewUtils.a(this, R.id.p0, TextView::class.java)

public inline val View.book_type_2: TextView
	get() = KaceViewUtils.a(this, R.id.q0, TextView::class.java)

public inline val View.bookshelf_information: RelativeLayout
	get() = KaceViewUtils.a(this, R.id.x0, RelativeLayout::class.java)

/**
 * iv_recommend, ll_recommend and txt_recommend use three separate ids, h7, W7 and Te, and each
 * lookup is independent of the others.
 */
public inline val View.iv_recommend: ImageView
	get() = KaceViewUtils.a(this, R.id.h7, ImageView::class.java)

public inline val View.ll_book_shelf_title: LinearLayout
	get() = KaceViewUtils.a(this, R.id.K7, LinearLayout::class.java)

public inline val View.ll_recommend: LinearLayout
	get() = KaceViewUtils.a(this, R.id.W7, LinearLayout::class.java)

public inline val View.txt_recommend: TextView
	get() = KaceViewUtils.a(this, R.id.Te, TextView::class.java)
