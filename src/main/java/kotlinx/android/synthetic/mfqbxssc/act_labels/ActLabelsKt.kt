/*
 * Exposes the same seven ids in two layers. Private getters on AndroidExtensionsBase pass the
 * receiver, id and class to findViewByIdCached. Public Activity and Fragment getters cast
 * themselves to AndroidExtensionsBase and forward to the private layer. Only the public getters
 * are visible outside this file, and each one needs its receiver to implement
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.mfqbxssc.act_labels

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Being private, this version is reachable from outside only through the Activity and Fragment
 * getters below.
 */
private val AndroidExtensionsBase.find_book_detail_back: ImageView
	get() = findViewByIdCached(this, R.id.find_book_detail_back, ImageView::class.java)

private val AndroidExtensionsBase.find_book_detail_head: RelativeLayout
	get() = findViewByIdCached(this, R.id.find_book_detail_head, RelativeLayout::class.java)

private val AndroidExtensionsBase.find_book_detail_main: RelativeLayout
	get() = findViewByIdCached(this, R.id.find_book_detail_main, RelativeLayout::class.java)

private val AndroidExtensionsBase.find_book_detail_search: ImageView
	get() = findViewByIdCached(this, R.id.find_book_detail_search, ImageView::class.java)

private val AndroidExtensionsBase.find_book_detail_title: TextView
	get() = findViewByIdCached(this, R.id.find_book_detail_title, TextView::class.java)

private val AndroidExtensionsBase.rank_content: WebView
	get() = findViewByIdCached(this, R.id.rank_content, WebView::class.java)

private val AndroidExtensionsBase.view_night_show: View
	get() = findViewByIdCached(this, R.id.view_night_show, View::class.java)

/**
 * The cast compiles for any Activity but is checked at run time, so an Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException. After the cast, the receiver's static
 * type selects the private getter of the same name.
 */
val Activity.find_book_detail_back: ImageView
	get() = (this as AndroidExtensionsBase).find_book_detail_back

val Activity.find_book_detail_head: RelativeLayout
	get() = (this as AndroidExtensionsBase).find_book_detail_head

val Activity.find_book_detail_main: RelativeLayout
	get() = (this as AndroidExtensionsBase).find_book_detail_main

val Activity.find_book_detail_search: ImageView
	get() = (this as AndroidExtensionsBase).find_book_detail_search

val Activity.find_book_detail_title: TextView
	get() = (this as AndroidExtensionsBase).find_book_detail_title

val Activity.rank_content: WebView
	get() = (this as AndroidExtensionsBase).rank_content

val Activity.view_night_show: View
	get() = (this as AndroidExtensionsBase).view_night_show

/**
 * Fragment forwards follow the Activity rule: a Fragment that does not implement
 * AndroidExtensionsBase fails with ClassCastException.
 */
val Fragment.find_book_detail_back: ImageView
	get() = (this as AndroidExtensionsBase).find_book_detail_back

val Fragment.find_book_detail_head: RelativeLayout
	get() = (this as AndroidExtensionsBase).find_book_detail_head

val Fragment.find_book_detail_main: RelativeLayout
	get() = (this as AndroidExtensionsBase).find_book_detail_main

val Fragment.find_book_detail_search: ImageView
	get() = (this as AndroidExtensionsBase).find_book_detail_search

val Fragment.find_book_detail_title: TextView
	get() = (this as AndroidExtensionsBase).find_book_detail_title

val Fragment.rank_content: WebView
	get() = (this as AndroidExtensionsBase).rank_content

/**
 * Adding an id here takes three getters: one private getter, one Activity forward and one Fragment
 * forward.
 */
val Fragment.view_night_show: View
	get() = (this as AndroidExtensionsBase).view_night_show
