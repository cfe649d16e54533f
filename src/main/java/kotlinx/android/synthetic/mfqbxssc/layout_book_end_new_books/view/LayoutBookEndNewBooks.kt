/*
 * Gives any View gv_new_book and txt_new_refresh, each read by passing it, an id and the widget
 * class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.mfqbxssc.layout_book_end_new_books.view

import android.view.View
import android.widget.GridView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

public inline val View.gv_new_book: GridView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.r0, GridView::class.java)

public inline val View.txt_new_refresh: TextView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.g5, TextView::class.java)
