/*
 * Adds bookCateText, bookCover, bookName and rl_book_content getters to View, each returning
 * KaceViewUtils.a called with the receiver, an id from R.id and the widget class.
 */
package kotlinx.android.synthetic.main.item_book_city_type_2_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * R.id.L is used here but by none of the type 1 getters.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.bookCateText: TextView
    get() = KaceViewUtils.a(this, R.id.L, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.bookCover: ImageView
    get() = KaceViewUtils.a(this, R.id.M, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.bookName: TextView
    get() = KaceViewUtils.a(this, R.id.R, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.rl_book_content: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Za,
            LinearLayout::class.java)
