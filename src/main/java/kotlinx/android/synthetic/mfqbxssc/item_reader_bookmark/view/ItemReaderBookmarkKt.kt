/*
 * Adds the bookmark content, time and title TextViews to any View. Each getter calls
 * KaceViewUtils.a with the receiver, its id and the TextView class.
 */
package kotlinx.android.synthetic.mfqbxssc.item_reader_bookmark.view

import android.view.View
import android.widget.TextView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * Uses the same N4, O4 and P4 ids as the Activity and Fragment accessors in item_reader_bookmark.
 */
val View.`txt_bookmark_content`: TextView
    get() = KaceViewUtils.a(this, R.id.N4, TextView::class.java)
val View.`txt_bookmark_time`: TextView
    get() = KaceViewUtils.a(this, R.id.O4, TextView::class.java)
val View.`txt_bookmark_title`: TextView
    get() = KaceViewUtils.a(this, R.id.P4, TextView::class.java)
