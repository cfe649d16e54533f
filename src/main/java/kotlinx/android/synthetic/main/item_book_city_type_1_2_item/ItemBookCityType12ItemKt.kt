/*
 * Gives Activity and Fragment receivers three typed view getters. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private extension on that type. That private
 * extension passes the receiver, an id from R.id and the widget class to findViewByIdCached. Each
 * id and type is written once, in the private getter, and both receiver forms share it.
 */
package kotlinx.android.synthetic.main.item_book_city_type_1_2_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.bookName: TextView
    /**
     * JvmName sets this getter's JVM method name to getBookName.
     */
    @JvmName(name = "getBookName") get() =
            findViewByIdCached(this, R.id.R, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    @JvmName(name = "getRecyclerView") get() =
            findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.rl_book_content: LinearLayout
    @JvmName(name = "getRl_book_content") get() =
            findViewByIdCached(this, R.id.Za, LinearLayout::class.java)

// Activities and fragments carrying synthetic views implement AndroidExtensionsBase
public val Activity.bookName: TextView
    get() = (this as AndroidExtensionsBase).bookName

/**
 * The `as` cast throws ClassCastException if the fragment does not implement
 * AndroidExtensionsBase.
 */
public val Fragment.bookName: TextView
    get() = (this as AndroidExtensionsBase).bookName

public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Activity.rl_book_content: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_book_content

public val Fragment.rl_book_content: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_book_content
