/*
 * Gives Activity and Fragment receivers typed access to four views of one layout. Each public
 * getter casts its receiver to AndroidExtensionsBase and calls that object's findViewByIdCached
 * with the receiver itself, a fixed id and the expected class. The private AndroidExtensionsBase
 * getters repeat the same four lookups with the same ids. Each Activity property and its Fragment
 * twin share one id, so both resolve the same layout view.
 */
package kotlinx.android.synthetic.main.dialog_withdraw_need_task

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout

private val AndroidExtensionsBase.closeView: ImageView
    get() = findViewByIdCached(this, R.id.S1, ImageView::class.java)

private val AndroidExtensionsBase.dialogContent: RLinearLayout
    get() = findViewByIdCached(this, R.id.T2, RLinearLayout::class.java)

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

private val AndroidExtensionsBase.titleText: TextView
    get() = findViewByIdCached(this, R.id.Cd, TextView::class.java)

/**
 * If the Activity does not implement AndroidExtensionsBase, reading this property throws
 * ClassCastException. The same holds for every Activity and Fragment getter in this file.
 */
public val Activity.closeView: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.S1, ImageView::class.java)

public val Activity.dialogContent: RLinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.T2, RLinearLayout::class.java)

/**
 * The id ua and the name recyclerView also appear in the fragment_book_city_child package. A file
 * that imports both packages must alias one of them, because Kotlin cannot resolve two same-named
 * extensions on Activity.
 */
public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

public val Activity.titleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Cd, TextView::class.java)

public val Fragment.closeView: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.S1, ImageView::class.java)

public val Fragment.dialogContent: RLinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.T2, RLinearLayout::class.java)

public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

public val Fragment.titleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Cd, TextView::class.java)
