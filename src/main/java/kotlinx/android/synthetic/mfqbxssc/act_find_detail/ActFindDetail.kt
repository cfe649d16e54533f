/*
 * Exposes the find-detail screen's seven widgets as extension properties in three sets that share
 * names, ids and classes. The private set is on AndroidExtensionsBase; the public sets are on
 * Activity and on Fragment. The public getters cast their receiver to AndroidExtensionsBase and
 * call findViewByIdCached on it with the id and expected class. Reading from an Activity or a
 * Fragment therefore makes the same call. Unlike the View accessors in the other packages, none of
 * these are inline.
 */
package kotlinx.android.synthetic.mfqbxssc.act_find_detail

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
 * The private set passes this straight through with no cast, since the receiver already has the
 * AndroidExtensionsBase type.
 */
private val AndroidExtensionsBase.find_book_detail_back: ImageView
  get() = findViewByIdCached(this, R.id.i5, ImageView::class.java)

private val AndroidExtensionsBase.find_book_detail_head: RelativeLayout
  get() = findViewByIdCached(this, R.id.j5, RelativeLayout::class.java)

private val AndroidExtensionsBase.find_book_detail_main: RelativeLayout
  get() = findViewByIdCached(this, R.id.k5, RelativeLayout::class.java)

private val AndroidExtensionsBase.find_book_detail_search: ImageView
  get() = findViewByIdCached(this, R.id.l5, ImageView::class.java)

private val AndroidExtensionsBase.find_book_detail_title: TextView
  get() = findViewByIdCached(this, R.id.m5, TextView::class.java)

/**
 * The same id and class appear again in the Activity and Fragment getters below, so a change here
 * must be copied to all three sets.
 */
private val AndroidExtensionsBase.rank_content: WebView
  get() = findViewByIdCached(this, R.id.da, WebView::class.java)

private val AndroidExtensionsBase.view_night_show: View
  get() = findViewByIdCached(this, R.id.yf, View::class.java)

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase
public val Activity.find_book_detail_back: ImageView
  get() {
    // The as cast throws ClassCastException when this Activity does not implement
    // AndroidExtensionsBase; there is no null or fallback path.
    val base = this as AndroidExtensionsBase
    // base is both the object called and the first argument, just as the private getters pass this
    // twice.
    return base.findViewByIdCached(base, R.id.i5, ImageView::class.java)
  }

public val Activity.find_book_detail_head: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.j5, RelativeLayout::class.java)
  }

public val Activity.find_book_detail_main: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.k5, RelativeLayout::class.java)
  }

public val Activity.find_book_detail_search: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.l5, ImageView::class.java)
  }

public val Activity.find_book_detail_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.m5, TextView::class.java)
  }

public val Activity.rank_content: WebView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.da, WebView::class.java)
  }

public val Activity.view_night_show: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.yf, View::class.java)
  }

/**
 * The Fragment getters mirror the Activity ones with the same ids and classes, and they fail the
 * same way on a Fragment that lacks the interface.
 */
public val Fragment.find_book_detail_back: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.i5, ImageView::class.java)
  }

public val Fragment.find_book_detail_head: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.j5, RelativeLayout::class.java)
  }

public val Fragment.find_book_detail_main: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.k5, RelativeLayout::class.java)
  }

public val Fragment.find_book_detail_search: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.l5, ImageView::class.java)
  }

public val Fragment.find_book_detail_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.m5, TextView::class.java)
  }

public val Fragment.rank_content: WebView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.da, WebView::class.java)
  }

/**
 * The declared type is plain View, so callers get no narrower widget type from this accessor.
 */
public val Fragment.view_night_show: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.yf, View::class.java)
  }
