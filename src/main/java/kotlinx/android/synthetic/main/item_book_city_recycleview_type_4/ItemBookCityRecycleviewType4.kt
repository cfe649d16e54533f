/*
 * Lets an Activity or Fragment reach this layout's title, list and content container directly by
 * name. Each getter casts the receiver to AndroidExtensionsBase, then asks findViewByIdCached for
 * the view with the given id and widget class. The file-private variants make the same call on a
 * receiver that is already typed as AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_book_city_recycleview_type_4

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout

private val AndroidExtensionsBase.titleName: TextView get() = findViewByIdCached(this, R.id.Bd, TextView::class.java)

private val AndroidExtensionsBase.recyclerView: RecyclerView get() = findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

private val AndroidExtensionsBase.rl_book_content: RLinearLayout get() = findViewByIdCached(this, R.id.Za, RLinearLayout::class.java)

/**
 * The cast is checked only at run time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on this read.
 */
val Activity.titleName: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Bd, TextView::class.java)

val Activity.recyclerView: RecyclerView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

val Activity.rl_book_content: RLinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Za, RLinearLayout::class.java)

/**
 * The Fragment getters follow the same cast rule.
 */
val Fragment.titleName: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Bd, TextView::class.java)

val Fragment.recyclerView: RecyclerView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

val Fragment.rl_book_content: RLinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Za, RLinearLayout::class.java)
