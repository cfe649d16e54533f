/*
 * Adds a columnLayout RTextView property to Activity and Fragment by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached through one private inline getter. The
 * item_rank_column package declares the same name and id typed as LinearLayout, so the imported
 * package decides the type.
 */
package kotlinx.android.synthetic.main.item_qa_help_tab

import android.app.Activity
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RTextView

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

private inline val AndroidExtensionsBase.columnLayout: RTextView
	get() = this.findViewByIdCached(this, R.id.X1, RTextView::class.java)

val Activity.columnLayout: RTextView
	get() = (this as AndroidExtensionsBase).columnLayout

val Fragment.columnLayout: RTextView
	get() = (this as AndroidExtensionsBase).columnLayout
