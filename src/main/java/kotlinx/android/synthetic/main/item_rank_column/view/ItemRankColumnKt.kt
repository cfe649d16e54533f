/*
 * Gives any View a getColumnLayout() accessor returning KaceViewUtils.a's result for the view and
 * id X1, typed as LinearLayout.
 */
package kotlinx.android.synthetic.main.item_rank_column.view

import android.view.View
import android.widget.LinearLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

inline fun View.getColumnLayout(): LinearLayout
		= KaceViewUtils.a(this, R.id.X1, LinearLayout::class.java)
