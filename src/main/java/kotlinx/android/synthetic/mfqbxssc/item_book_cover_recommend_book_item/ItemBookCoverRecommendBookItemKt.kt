/*
 * Gives Activity and Fragment typed access to an ImageView, a TextView and a LinearLayout. Each
 * public property casts its receiver to AndroidExtensionsBase, so the host must implement it. It
 * then goes through one shared private inline getter that calls findViewByIdCached again on every
 * read.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_cover_recommend_book_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.bookCover: ImageView
    get() = findViewByIdCached(this, R.id.M, ImageView::class.java)

private inline val AndroidExtensionsBase.bookName: TextView
    get() = findViewByIdCached(this, R.id.R, TextView::class.java)

/**
 * The divider files ask for this same Za id as View, but here it is typed LinearLayout, so which
 * package is imported decides the static type callers get.
 */
private inline val AndroidExtensionsBase.rl_book_content: LinearLayout
    get() = findViewByIdCached(this, R.id.Za, LinearLayout::class.java)

public val Activity.bookCover: ImageView
    get() = (this as AndroidExtensionsBase).bookCover

public val Activity.rl_book_content: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_book_content

public val Activity.bookName: TextView
    get() = (this as AndroidExtensionsBase).bookName

public val Fragment.bookCover: ImageView
    get() = (this as AndroidExtensionsBase).bookCover

public val Fragment.rl_book_content: LinearLayout
    get() = (this as AndroidExtensionsBase).rl_book_content

public val Fragment.bookName: TextView
    get() = (this as AndroidExtensionsBase).bookName
