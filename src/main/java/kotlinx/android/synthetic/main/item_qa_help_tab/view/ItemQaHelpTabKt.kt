/*
 * Gives any View a getColumnLayout() accessor returning KaceViewUtils.a's result as RTextView;
 * other packages declare the same name and id with other return types.
 */
package kotlinx.android.synthetic.main.item_qa_help_tab.view

import android.view.View
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

inline fun View.getColumnLayout(): RTextView
		= KaceViewUtils.a(this, R.id.X1, RTextView::class.java)
