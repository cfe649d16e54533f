/*
 * Adds a tvCategoryName RTextView property to Activity and Fragment; both public getters cast the
 * receiver to AndroidExtensionsBase and share one private inline getter that calls
 * findViewByIdCached with the receiver, an id and the RTextView class.
 */
package kotlinx.android.synthetic.main.item_primary_category

import android.app.Activity
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RTextView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

private inline val AndroidExtensionsBase.tvCategoryName: RTextView
	get() = this.findViewByIdCached(this, R.id.Pd, RTextView::class.java)

/**
 * Throws ClassCastException when this Activity does not implement AndroidExtensionsBase.
 */
val Activity.tvCategoryName: RTextView
	get() = (this as AndroidExtensionsBase).tvCategoryName

val Fragment.tvCategoryName: RTextView
	get() = (this as AndroidExtensionsBase).tvCategoryName
