/*
 * Activity and Fragment accessors for a frame layout and two TextViews. Every public getter casts
 * its receiver to AndroidExtensionsBase, which fails with ClassCastException if the receiver does
 * not implement it. It then reads the private getter, which calls findViewByIdCached with the
 * receiver, a fixed R.id value and the class.
 */
package kotlinx.android.synthetic.main.item_withdraw_wechat

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RFrameLayout

/**
 * Same name and R.id.Za as rl_book_content in item_withdraw_type_recycleview, but typed
 * RFrameLayout, so swapping one import for the other changes the declared type callers see.
 */
@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.rl_book_content: RFrameLayout
    get() = this.findViewByIdCached(this, R.id.Za, RFrameLayout::class.java)

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.labelText: TextView
    get() = this.findViewByIdCached(this, R.id.p7, TextView::class.java)

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.valueText: TextView
    get() = this.findViewByIdCached(this, R.id.tf, TextView::class.java)

@Suppress("UNCHECKED_CAST")
val Activity.rl_book_content: RFrameLayout
    get() = (this as AndroidExtensionsBase).rl_book_content

@Suppress("UNCHECKED_CAST")
val Activity.labelText: TextView
    get() = (this as AndroidExtensionsBase).labelText

@Suppress("UNCHECKED_CAST")
val Activity.valueText: TextView
    get() = (this as AndroidExtensionsBase).valueText

@Suppress("UNCHECKED_CAST")
val Fragment.rl_book_content: RFrameLayout
    get() = (this as AndroidExtensionsBase).rl_book_content

@Suppress("UNCHECKED_CAST")
val Fragment.labelText: TextView
    get() = (this as AndroidExtensionsBase).labelText

@Suppress("UNCHECKED_CAST")
val Fragment.valueText: TextView
    get() = (this as AndroidExtensionsBase).valueText
