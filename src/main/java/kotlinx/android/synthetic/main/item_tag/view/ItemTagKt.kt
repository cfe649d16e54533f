/*
 * Gives any View a tagText getter that calls KaceViewUtils.a with id Gc and TextView on each read.
 */
package kotlinx.android.synthetic.main.item_tag.view

import android.view.View
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.tagText: TextView
	get() = KaceViewUtils.a(this, R.id.Gc, TextView::class.java)
