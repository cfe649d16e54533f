/*
 * Declares the same three Activity and Fragment bindings as the recommend package, with the same
 * ids and classes, each routed through a private AndroidExtensionsBase property that calls
 * findViewByIdCached. The property names match across both packages, so the import decides which
 * set a caller uses.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_cover_review_recycleview

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

/**
 * As with the Activity variant, a Fragment that does not implement AndroidExtensionsBase makes
 * this cast throw ClassCastException.
 */
public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

private val AndroidExtensionsBase.rl_book_content: LinearLayout
    get() = findViewByIdCached(this, R.id.Za, LinearLayout::class.java)

public val Activity.rl_book_content: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_book_content

public val Fragment.rl_book_content: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_book_content

private val AndroidExtensionsBase.titleName: TextView
    get() = findViewByIdCached(this, R.id.Bd, TextView::class.java)

public val Activity.titleName: TextView
    get() = (this as AndroidExtensionsBase).titleName

public val Fragment.titleName: TextView
    get() = (this as AndroidExtensionsBase).titleName
