/*
 * Adds six typed child-view getters to any View; each one passes the receiver, an id from R.id and
 * the expected widget class to KaceViewUtils.a and returns the result as that widget type.
 */
package kotlinx.android.synthetic.main.item_book_city_type_1_1_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * An inline getter is copied into each call site, and the suppression silences the warning that
 * inlining something with no lambda parameters gains little.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.bookCover: ImageView
    get() = KaceViewUtils.a(this, R.id.M, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.bookName: TextView
    get() = KaceViewUtils.a(this, R.id.R, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.descText: TextView
    get() = KaceViewUtils.a(this, R.id.S2, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.indexText: TextView
    get() = KaceViewUtils.a(this, R.id.y6, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.rl_book_content: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Za,
            LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.recyclerView: RecyclerView
    get() = KaceViewUtils.a(this, R.id.ua,
            RecyclerView::class.java)
