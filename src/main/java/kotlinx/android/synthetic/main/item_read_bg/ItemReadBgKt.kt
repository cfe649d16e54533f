/*
 * Adds ll_bg, a LinearLayout, and view, a plain View, as properties on Activity and Fragment,
 * taking ids from the R class of com.dy.reader. Every public getter casts its receiver to
 * AndroidExtensionsBase and forwards to a private inline getter that calls findViewByIdCached with
 * that receiver, an id and the expected class. The cast throws ClassCastException for a receiver
 * that does not implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_read_bg

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

private inline val AndroidExtensionsBase.ll_bg: LinearLayout
	get() = this.findViewByIdCached(this, R.id.h1, LinearLayout::class.java)

private inline val AndroidExtensionsBase.view: View
	get() = this.findViewByIdCached(this, R.id.R5, View::class.java)

val Activity.ll_bg: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_bg

val Activity.view: View
	get() = (this as AndroidExtensionsBase).view

val Fragment.ll_bg: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_bg

val Fragment.view: View
	get() = (this as AndroidExtensionsBase).view
