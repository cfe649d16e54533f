/*
 * Makes the four type 3 item views reachable from an Activity or Fragment. A public getter casts
 * its receiver to AndroidExtensionsBase and reads the matching private extension. That extension
 * hands the receiver, an id from R.id and the widget class to findViewByIdCached and returns the
 * result under the declared type. Ids and types live only in the private getters, so the Activity
 * and Fragment forms differ only in receiver.
 */
package kotlinx.android.synthetic.main.item_book_city_type_3_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, this getter's body is copied into the public getters below and
 * cannot be reached from outside the file.
 */
@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.bookCateText: TextView
    @JvmName(name = "getBookCateText") get() =
            findViewByIdCached(this, R.id.L, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.bookCover: ImageView
    @JvmName(name = "getBookCover") get() =
            findViewByIdCached(this, R.id.M, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.bookName: TextView
    @JvmName(name = "getBookName") get() =
            findViewByIdCached(this, R.id.R, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline val AndroidExtensionsBase.rl_book_content: LinearLayout
    @JvmName(name = "getRl_book_content") get() =
            findViewByIdCached(this, R.id.Za, LinearLayout::class.java)

// Activities and fragments carrying synthetic views implement AndroidExtensionsBase
public val Activity.bookCateText: TextView
    get() = (this as AndroidExtensionsBase).bookCateText

/**
 * Fragment receivers go through the same unchecked cast, so a fragment lacking
 * AndroidExtensionsBase throws ClassCastException here.
 */
public val Fragment.bookCateText: TextView
    get() = (this as AndroidExtensionsBase).bookCateText

public val Activity.bookCover: ImageView
    get() = (this as AndroidExtensionsBase).bookCover

public val Fragment.bookCover: ImageView
    get() = (this as AndroidExtensionsBase).bookCover

public val Activity.bookName: TextView
    get() = (this as AndroidExtensionsBase).bookName

public val Fragment.bookName: TextView
    get() = (this as AndroidExtensionsBase).bookName

public val Activity.rl_book_content: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_book_content

public val Fragment.rl_book_content: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_book_content
