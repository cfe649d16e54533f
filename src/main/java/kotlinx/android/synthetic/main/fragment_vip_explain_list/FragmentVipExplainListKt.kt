/*
 * Exposes the img_back, placeholder and recyclerView views of the VIP explain list layout as
 * extension properties on Activity and Fragment. Each getter calls findViewByIdCached with the
 * receiver, a fixed resource id and the expected class. The public getters first cast their
 * receiver to AndroidExtensionsBase, so a host that does not implement it throws
 * ClassCastException when the property is read.
 */
package kotlinx.android.synthetic.main.fragment_vip_explain_list

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Direct property access view extensions
 */

val Activity.img_back
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.d6, ImageView::class.java) }
val Activity.placeholder
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.t9, View::class.java) }
val Activity.recyclerView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ua, RecyclerView::class.java) }
/**
 * Fragment getters reuse the Activity ids and classes. A changed id must be edited in every
 * matching getter, including the private and View variants.
 */
val Fragment.img_back
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.d6, ImageView::class.java) }
val Fragment.placeholder
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.t9, View::class.java) }
val Fragment.recyclerView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ua, RecyclerView::class.java) }
private val AndroidExtensionsBase.img_back
    get() = findViewByIdCached(this, R.id.d6, ImageView::class.java)
private val AndroidExtensionsBase.placeholder
    get() = findViewByIdCached(this, R.id.t9, View::class.java)
private val AndroidExtensionsBase.recyclerView
    get() = findViewByIdCached(this, R.id.ua, RecyclerView::class.java)
