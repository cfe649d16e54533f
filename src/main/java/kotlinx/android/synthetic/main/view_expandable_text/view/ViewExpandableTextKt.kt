/*
 * Gives any View typed access to the expandable text layout's arrow, content text, expand button
 * and container through KaceViewUtils.findViewById on each read. The ids match those in the
 * view_book_review_expand_text.view package, so either import looks up the same ids.
 */
package kotlinx.android.synthetic.main.view_expandable_text.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

internal val View.arrowIcon: ImageView
	get() = KaceViewUtils.findViewById(this, R.id.x, ImageView::class.java)

internal val View.contentText: TextView
	get() = KaceViewUtils.findViewById(this, R.id.e2, TextView::class.java)

internal val View.expandButton: TextView
	get() = KaceViewUtils.findViewById(this, R.id.Z4, TextView::class.java)

internal val View.expandLayout: LinearLayout
	get() = KaceViewUtils.findViewById(this, R.id.a5, LinearLayout::class.java)
