/*
 * Exposes five cover views on Activity and Fragment: a product ImageView, author and book
 * TextViews, and product and slogan SpacingTextViews. Each type comes from a private inline
 * accessor on AndroidExtensionsBase that calls findViewByIdCached with its id and expected class.
 * The ten public getters cast their receiver to AndroidExtensionsBase and delegate, so an Activity
 * or Fragment that lacks that interface fails with ClassCastException on first access.
 */
package kotlinx.android.synthetic.mfqbxssc.item_reader_cover

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dy.reader.R
import com.dy.reader.page.SpacingTextView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The class passed with each id sets the declared return type, so it must match the view kind the
 * layout places at that id.
 */
private inline val AndroidExtensionsBase.`product_icon_iv`: ImageView
    get() = findViewByIdCached(this, R.id.T2, ImageView::class.java)
private inline val AndroidExtensionsBase.`txt_reader_author`: TextView
    get() = findViewByIdCached(this, R.id.i5, TextView::class.java)
private inline val AndroidExtensionsBase.`txt_reader_book`: TextView
    get() = findViewByIdCached(this, R.id.j5, TextView::class.java)
/**
 * Product and slogan are typed as SpacingTextView from com.dy.reader.page, so callers reach its
 * members without casting, while author and book stay plain TextView.
 */
private inline val AndroidExtensionsBase.`txt_reader_product`: SpacingTextView
    get() = findViewByIdCached(this, R.id.B5, SpacingTextView::class.java)
private inline val AndroidExtensionsBase.`txt_reader_slogan`: SpacingTextView
    get() = findViewByIdCached(this, R.id.F5, SpacingTextView::class.java)
/**
 * The Activity getters expose the same five ids with the same return types as the private
 * accessors above.
 */
val Activity.`product_icon_iv`: ImageView
    get() = (this as AndroidExtensionsBase).`product_icon_iv`
val Activity.`txt_reader_author`: TextView
    get() = (this as AndroidExtensionsBase).`txt_reader_author`
val Activity.`txt_reader_book`: TextView
    get() = (this as AndroidExtensionsBase).`txt_reader_book`
val Activity.`txt_reader_product`: SpacingTextView
    get() = (this as AndroidExtensionsBase).`txt_reader_product`
val Activity.`txt_reader_slogan`: SpacingTextView
    get() = (this as AndroidExtensionsBase).`txt_reader_slogan`
/**
 * The Fragment getters mirror the Activity set one for one.
 */
val Fragment.product_icon_iv: ImageView
    get() = (this as AndroidExtensionsBase).`product_icon_iv`
val Fragment.txt_reader_author: TextView
    get() = (this as AndroidExtensionsBase).`txt_reader_author`
val Fragment.txt_reader_book: TextView
    get() = (this as AndroidExtensionsBase).`txt_reader_book`
val Fragment.txt_reader_product: SpacingTextView
    get() = (this as AndroidExtensionsBase).`txt_reader_product`
val Fragment.txt_reader_slogan: SpacingTextView
    get() = (this as AndroidExtensionsBase).`txt_reader_slogan`
