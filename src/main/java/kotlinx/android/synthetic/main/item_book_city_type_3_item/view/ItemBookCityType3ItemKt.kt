/*
 * Gives View receivers the four type 3 getters, using the same ids as the Activity and Fragment
 * forms; each value comes from KaceViewUtils.a given the receiver, the id and the widget class.
 */
package kotlinx.android.synthetic.main.item_book_city_type_3_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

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
