/*
 * Adds a columnLayout LinearLayout property to Activity and Fragment by casting the receiver to
 * AndroidExtensionsBase and calling its findViewByIdCached through one private inline getter.
 */
package kotlinx.android.synthetic.main.item_rank_column

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

private inline val AndroidExtensionsBase.columnLayout: LinearLayout
	get() = this.findViewByIdCached(this, R.id.X1, LinearLayout::class.java)

val Activity.columnLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).columnLayout

/**
 * Fails with ClassCastException for a Fragment that is not an AndroidExtensionsBase.
 */
val Fragment.columnLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).columnLayout
