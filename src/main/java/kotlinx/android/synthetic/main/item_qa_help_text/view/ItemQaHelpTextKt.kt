/*
 * Gives any View four typed accessors for an ImageView, a ConstraintLayout and two TextViews. Each
 * one passes the view, an id and the expected class to KaceViewUtils.a and returns the call's
 * result with that declared type.
 */
package kotlinx.android.synthetic.main.item_qa_help_text.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

inline fun View.getArrowIcon(): ImageView
		= KaceViewUtils.a(this, R.id.x, ImageView::class.java)

inline fun View.getColumnLayout(): ConstraintLayout
		= KaceViewUtils.a(this, R.id.X1, ConstraintLayout::class.java)

inline fun View.getDescText(): TextView
		= KaceViewUtils.a(this, R.id.S2, TextView::class.java)

inline fun View.getTitleText(): TextView
		= KaceViewUtils.a(this, R.id.Cd, TextView::class.java)
