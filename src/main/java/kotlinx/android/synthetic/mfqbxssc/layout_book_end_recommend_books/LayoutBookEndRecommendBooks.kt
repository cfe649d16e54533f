/*
 * Gives an Activity or Fragment the gv_recommend_book GridView and txt_more_refresh TextView. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private extension that
 * calls findViewByIdCached with the id and widget class.
 */
package kotlinx.android.synthetic.mfqbxssc.layout_book_end_recommend_books

import android.app.Activity
import android.widget.GridView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.gv_recommend_book: GridView
    get() = findViewByIdCached(this, com.dy.reader.R.id.s0, GridView::class.java)

private inline val AndroidExtensionsBase.txt_more_refresh: TextView
    get() = findViewByIdCached(this, com.dy.reader.R.id.e5, TextView::class.java)

public val Activity.gv_recommend_book: GridView
    get() = (this as AndroidExtensionsBase).gv_recommend_book

public val Activity.txt_more_refresh: TextView
    get() = (this as AndroidExtensionsBase).txt_more_refresh

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
public val Fragment.gv_recommend_book: GridView
    get() = (this as AndroidExtensionsBase).gv_recommend_book

public val Fragment.txt_more_refresh: TextView
    get() = (this as AndroidExtensionsBase).txt_more_refresh
