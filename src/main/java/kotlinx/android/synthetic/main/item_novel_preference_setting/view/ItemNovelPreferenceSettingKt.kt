/*
 * Gives any View a getTypeText() accessor that passes the view, an id and the RTextView class to
 * KaceViewUtils.a and returns that result typed as RTextView.
 */
package kotlinx.android.synthetic.main.item_novel_preference_setting.view

import android.view.View
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

inline fun View.getTypeText(): RTextView
		= KaceViewUtils.a(this, R.id.hf, RTextView::class.java)
