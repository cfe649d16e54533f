/*
 * Gives View receivers the same three getters, with the same ids, as this layout's Activity and
 * Fragment forms, but each calls KaceViewUtils.a with the receiver, the id and the class.
 */
package kotlinx.android.synthetic.main.item_book_city_type_1_2_item.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE")
public inline val View.bookName: TextView
    get() = KaceViewUtils.a(this, R.id.R, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.rl_book_content: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Za,
            LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.recyclerView: RecyclerView
    get() = KaceViewUtils.a(this, R.id.ua,
            RecyclerView::class.java)
