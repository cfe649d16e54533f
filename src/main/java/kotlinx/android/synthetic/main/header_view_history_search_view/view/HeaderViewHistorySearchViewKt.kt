/*
 * Reads the same two header text views from any View by id through KaceViewUtils.a, repeating the
 * lookup on every property read.
 */
package kotlinx.android.synthetic.main.header_view_history_search_view.view

import android.view.View
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

val View.tv_clear_history_search_view: TextView
    get() = KaceViewUtils.a<TextView>(this, R.id.ae, TextView::class.java)

val View.tv_title_history_search_view: TextView
    get() = KaceViewUtils.a<TextView>(this, R.id.Ae, TextView::class.java)
