/*
 * Declares View extensions for the serial-chapter item's source icon and its new, site and time
 * texts. Each getter passes its receiver, an id and the declared widget class to KaceViewUtils.a,
 * so callers need no cast.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_end_serial_chapter.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * Ids come from com.talrovan.reader.R, not the com.dy.reader.R used by the book-end recommend
 * accessors.
 */
val View.iv_bestSource: ImageView
    get() = KaceViewUtils.a(this, R.id.X6, ImageView::class.java)

val View.new_text: TextView
    get() = KaceViewUtils.a(this, R.id.b9, TextView::class.java)

val View.site_text: TextView
    get() = KaceViewUtils.a(this, R.id.ac, TextView::class.java)

val View.time_text: TextView
    get() = KaceViewUtils.a(this, R.id.sd, TextView::class.java)
