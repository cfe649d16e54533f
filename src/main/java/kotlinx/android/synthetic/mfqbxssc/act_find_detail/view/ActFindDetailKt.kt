/*
 * Gives any View seven typed getters, each passing the receiver, an R.id constant and the matching
 * class to KaceViewUtils.a and returning the result as the declared widget type. Nothing is
 * stored, so every property read makes a fresh call.
 */
package kotlinx.android.synthetic.mfqbxssc.act_find_detail.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * An extension property cannot have a backing field, so this getter body runs on every access.
 */
val View.find_book_detail_back: ImageView
	get() = KaceViewUtils.a(this, R.id.find_book_detail_back, ImageView::class.java)

val View.find_book_detail_head: RelativeLayout
	get() = KaceViewUtils.a(this, R.id.find_book_detail_head, RelativeLayout::class.java)

val View.find_book_detail_main: RelativeLayout
	get() = KaceViewUtils.a(this, R.id.find_book_detail_main, RelativeLayout::class.java)

val View.find_book_detail_search: ImageView
	get() = KaceViewUtils.a(this, R.id.find_book_detail_search, ImageView::class.java)

val View.find_book_detail_title: TextView
	get() = KaceViewUtils.a(this, R.id.find_book_detail_title, TextView::class.java)

/**
 * This is typed as WebView, so callers can use WebView methods directly; the class literal passed
 * with it matches that type.
 */
val View.rank_content: WebView
	get() = KaceViewUtils.a(this, R.id.rank_content, WebView::class.java)

val View.view_night_show: View
	get() = KaceViewUtils.a(this, R.id.view_night_show, View::class.java)
