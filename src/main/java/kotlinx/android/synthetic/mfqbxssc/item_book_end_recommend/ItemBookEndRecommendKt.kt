/*
 * Gives activities and fragments typed access to a recommended book's cover image and name text.
 * Each public getter casts its receiver to AndroidExtensionsBase and then calls the private
 * extension of the same name. That private extension passes the receiver, an id from
 * com.dy.reader.R and the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_end_recommend

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dy.reader.R
import com.dy.reader.view.RecommendBookImageView
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.img_book_cover: RecommendBookImageView
    get() = this.findViewByIdCached(this, R.id.D0, RecommendBookImageView::class.java)

private inline val AndroidExtensionsBase.txt_book_name: TextView
    get() = this.findViewByIdCached(this, R.id.M4, TextView::class.java)

// Activities and fragments carrying these views implement AndroidExtensionsBase
val Activity.img_book_cover: RecommendBookImageView
    get() = (this as AndroidExtensionsBase).img_book_cover

val Activity.txt_book_name: TextView
    get() = (this as AndroidExtensionsBase).txt_book_name

/**
 * The `as` cast throws ClassCastException on first access if the host fragment does not implement
 * AndroidExtensionsBase.
 */
val Fragment.img_book_cover: RecommendBookImageView
    get() = (this as AndroidExtensionsBase).img_book_cover

val Fragment.txt_book_name: TextView
    get() = (this as AndroidExtensionsBase).txt_book_name
