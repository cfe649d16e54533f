/*
 * Gives View seven typed extension properties. Each getter passes its receiver, one id from
 * com.talrovan.reader.R and the expected widget class to KaceViewUtils.a, then returns that result
 * as the declared type.
 */
package kotlinx.android.synthetic.mfqbxssc.act_labels.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.find_book_detail_back: ImageView
    get() = KaceViewUtils.a(this, R.id.i5, ImageView::class.java)

public val View.find_book_detail_head: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.j5, RelativeLayout::class.java)

public val View.find_book_detail_main: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.k5, RelativeLayout::class.java)

public val View.find_book_detail_search: ImageView
    get() = KaceViewUtils.a(this, R.id.l5, ImageView::class.java)

public val View.find_book_detail_title: TextView
    get() = KaceViewUtils.a(this, R.id.m5, TextView::class.java)

public val View.rank_content: WebView
    get() = KaceViewUtils.a(this, R.id.da, WebView::class.java)

/**
 * Requesting View::class.java gives the plain View type, so callers get no widget-specific members
 * from this property.
 */
public val View.view_night_show: View
    get() = KaceViewUtils.a(this, R.id.yf, View::class.java)
