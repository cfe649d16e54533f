/*
 * Gives any View typed access to the parts of a book-source row. Each getter resolves an id from
 * com.dy.reader.R by passing the receiver, that id and the widget class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_source.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

val View.txt_source_chapter: TextView
    get() = KaceViewUtils.a(this, R.id.J5, TextView::class.java)

/**
 * Of these five accessors, this is the only RelativeLayout; the other four are TextView.
 */
val View.rl_source_content: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.q4, RelativeLayout::class.java)

val View.txt_source_update: TextView
    get() = KaceViewUtils.a(this, R.id.M5, TextView::class.java)

val View.txt_source_current: TextView
    get() = KaceViewUtils.a(this, R.id.K5, TextView::class.java)

val View.txt_source_host: TextView
    get() = KaceViewUtils.a(this, R.id.L5, TextView::class.java)
