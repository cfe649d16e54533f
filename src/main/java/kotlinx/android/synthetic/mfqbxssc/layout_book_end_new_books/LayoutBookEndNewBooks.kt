/*
 * Lets an Activity or Fragment reach two widgets by routing each public property through a private
 * AndroidExtensionsBase extension. That extension calls findViewByIdCached with a
 * com.dy.reader.R.id value and the widget class, and uses the same ids as the View properties in
 * the view package.
 */
package kotlinx.android.synthetic.mfqbxssc.layout_book_end_new_books

import android.app.Activity
import android.widget.GridView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.gv_new_book: GridView
    get() = findViewByIdCached(this, com.dy.reader.R.id.r0, GridView::class.java)

private inline val AndroidExtensionsBase.txt_new_refresh: TextView
    get() = findViewByIdCached(this, com.dy.reader.R.id.g5, TextView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.gv_new_book: GridView
    get() = (this as AndroidExtensionsBase).gv_new_book

public val Activity.txt_new_refresh: TextView
    get() = (this as AndroidExtensionsBase).txt_new_refresh

public val Fragment.gv_new_book: GridView
    get() = (this as AndroidExtensionsBase).gv_new_book

public val Fragment.txt_new_refresh: TextView
    get() = (this as AndroidExtensionsBase).txt_new_refresh
