/*
 * Exposes five widgets of any View as typed extension properties. Each getter passes the receiver,
 * a com.dy.reader.R.id value and the wanted class to KaceViewUtils.a and returns that result, and
 * nothing is stored between reads.
 */
package kotlinx.android.synthetic.mfqbxssc.item_reader_cover.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dy.reader.page.SpacingTextView
import com.cytavel.kace.KaceViewUtils

public inline val View.product_icon_iv: ImageView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.T2, ImageView::class.java)

public inline val View.txt_reader_author: TextView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.i5, TextView::class.java)

public inline val View.txt_reader_book: TextView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.j5, TextView::class.java)

/**
 * Typed as the reader's SpacingTextView, as is txt_reader_slogan, so callers get that type without
 * casting.
 */
public inline val View.txt_reader_product: SpacingTextView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.B5, SpacingTextView::class.java)

public inline val View.txt_reader_slogan: SpacingTextView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.F5, SpacingTextView::class.java)
