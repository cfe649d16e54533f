/*
 * Gives any View getLl_bg() and getView() accessors that pass the view, an id and the wanted class
 * to KaceViewUtils.a, returning its result as LinearLayout or View.
 */
package kotlinx.android.synthetic.main.item_read_bg.view

import android.view.View
import android.widget.LinearLayout
import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

inline fun View.getLl_bg(): LinearLayout
		= KaceViewUtils.a(this, R.id.h1, LinearLayout::class.java)

inline fun View.getView(): View
		= KaceViewUtils.a(this, R.id.R5, View::class.java)
