/*
 * Gives Activities and Fragments typed access to the expandable text layout's arrow icon, content
 * text, expand button and expand container. Every public getter casts its receiver to
 * AndroidExtensionsBase, then passes itself, a fixed id and the expected view class to
 * findViewByIdCached. The Activity or Fragment must therefore be of that type, or reading any
 * property throws ClassCastException. Each name is declared once per receiver type with the same
 * id, so both receivers resolve to the same kind of view.
 */
package kotlinx.android.synthetic.main.view_expandable_text

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

internal val Activity.arrowIcon: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.x, ImageView::class.java)

/**
 * The cast applies to the Fragment itself, not to its host Activity.
 */
internal val Fragment.arrowIcon: ImageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.x, ImageView::class.java)

internal val Activity.contentText: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.e2, TextView::class.java)

internal val Fragment.contentText: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.e2, TextView::class.java)

internal val Activity.expandButton: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Z4, TextView::class.java)

internal val Fragment.expandButton: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Z4, TextView::class.java)

internal val Activity.expandLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.a5, LinearLayout::class.java)

internal val Fragment.expandLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.a5, LinearLayout::class.java)

/**
 * These file-private forms serve receivers already typed as AndroidExtensionsBase and need no
 * cast. Other files cannot reach them.
 */
private val AndroidExtensionsBase.arrowIcon: ImageView
	get() = findViewByIdCached(this, R.id.x, ImageView::class.java)

private val AndroidExtensionsBase.contentText: TextView
	get() = findViewByIdCached(this, R.id.e2, TextView::class.java)

private val AndroidExtensionsBase.expandButton: TextView
	get() = findViewByIdCached(this, R.id.Z4, TextView::class.java)

private val AndroidExtensionsBase.expandLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.a5, LinearLayout::class.java)
