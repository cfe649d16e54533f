/*
 * Adds three TextView properties to View for a bookmark item. Each getter calls KaceViewUtils.a
 * with the receiver, its own id (R6, S6 or T6) and the TextView class, so the properties differ
 * only in id.
 */
package kotlinx.android.synthetic.mfqbxssc.item_read_bookmark.view

import android.view.View
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * These ids come from com.talrovan.reader.R, not the com.dy.reader.R used by
 * item_reader_bookmark.
 */
val View.`item_bookmark_desc`: TextView
    get() = KaceViewUtils.a(this, R.id.R6, TextView::class.java)
/**
 * The time and title ids sit in the same R class as desc above, so all three resolve against one
 * resource set.
 */
val View.`item_bookmark_time`: TextView
    get() = KaceViewUtils.a(this, R.id.S6, TextView::class.java)
val View.`item_bookmark_title`: TextView
    get() = KaceViewUtils.a(this, R.id.T6, TextView::class.java)
