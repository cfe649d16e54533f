/*
 * Gives Activity and Fragment code typed access to a RecyclerView, a TextView and a LinearLayout.
 * Each public getter casts its receiver to AndroidExtensionsBase, which throws ClassCastException
 * if the receiver does not implement it. It then reads the private getter of the same name, which
 * calls findViewByIdCached with the receiver, a fixed R.id value and the widget class.
 */
package kotlinx.android.synthetic.main.item_withdraw_type_recycleview

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = this.findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.titleName: TextView
    get() = this.findViewByIdCached(this, R.id.Bd, TextView::class.java)

/**
 * R.id.Za is declared as LinearLayout here but as RFrameLayout under item_withdraw_wechat, so
 * which rl_book_content a caller gets, and its type, follows from the package it imports.
 */
@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.rl_book_content: LinearLayout
    get() = this.findViewByIdCached(this, R.id.Za, LinearLayout::class.java)

@Suppress("UNCHECKED_CAST")
val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

@Suppress("UNCHECKED_CAST")
val Activity.titleName: TextView
    get() = (this as AndroidExtensionsBase).titleName

@Suppress("UNCHECKED_CAST")
val Activity.rl_book_content: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_book_content

@Suppress("UNCHECKED_CAST")
val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

@Suppress("UNCHECKED_CAST")
val Fragment.titleName: TextView
    get() = (this as AndroidExtensionsBase).titleName

@Suppress("UNCHECKED_CAST")
val Fragment.rl_book_content: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_book_content
