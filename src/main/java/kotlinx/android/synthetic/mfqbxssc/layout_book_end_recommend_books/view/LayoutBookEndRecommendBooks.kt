/*
 * Lets any View read gv_recommend_book and txt_more_refresh by passing itself, the R.id value and
 * the class to KaceViewUtils.a on every access.
 */
package kotlinx.android.synthetic.mfqbxssc.layout_book_end_recommend_books.view

import android.view.View
import android.widget.GridView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

public inline val View.gv_recommend_book: GridView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.s0, GridView::class.java)

public inline val View.txt_more_refresh: TextView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.e5, TextView::class.java)
