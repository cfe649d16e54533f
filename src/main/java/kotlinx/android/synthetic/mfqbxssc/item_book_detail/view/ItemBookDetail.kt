/*
 * Gives any View eleven properties for a book detail layout: five TextViews, one ImageView, four
 * RelativeLayouts and one LinearLayout. Each getter calls KaceViewUtils.a with the receiver, an id
 * and the declared class on every read. Code that touches a view often can keep the result in a
 * local variable.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.book_shelf_author: TextView
    get() = KaceViewUtils.a(this, R.id.h0, TextView::class.java)

public val View.book_shelf_author_unread_container: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.i0, RelativeLayout::class.java)

public val View.book_shelf_image: ImageView
    get() = KaceViewUtils.a(this, R.id.j0, ImageView::class.java)

public val View.book_shelf_item: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.l0, RelativeLayout::class.java)

public val View.book_shelf_name: TextView
    get() = KaceViewUtils.a(this, R.id.m0, TextView::class.java)

public val View.book_shelf_new: TextView
    get() = KaceViewUtils.a(this, R.id.n0, TextView::class.java)

public val View.book_shelf_update_time: TextView
    get() = KaceViewUtils.a(this, R.id.o0, TextView::class.java)

public val View.bookshelf_information: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.x0, RelativeLayout::class.java)

public val View.ll_book_shelf_title: LinearLayout
    get() = KaceViewUtils.a(this, R.id.K7, LinearLayout::class.java)

public val View.relative_new: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.Ea, RelativeLayout::class.java)

/**
 * tv is bound to R.id.Od as a TextView, and the short name gives no hint of its role, so check
 * that id in its layout before reusing it.
 */
public val View.tv: TextView
    get() = KaceViewUtils.a(this, R.id.Od, TextView::class.java)
