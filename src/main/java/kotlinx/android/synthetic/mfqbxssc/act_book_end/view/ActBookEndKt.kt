/*
 * Adds View properties for a book-end screen: a back icon, bookshelf and bookstore labels, a
 * change-source label, recommendation and new-book areas, and an ad container. Each getter
 * forwards its receiver, an id and a class object to KaceViewUtils.a, computing nothing itself and
 * keeping no state between reads.
 */
package kotlinx.android.synthetic.mfqbxssc.act_book_end.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * These ids resolve against com.dy.reader.R, while the bind-phone and catalog getters use
 * com.talrovan.reader.R.
 */
public inline val View.iv_back: ImageView
  get() = KaceViewUtils.a(this, R.id.iv_back, ImageView::class.java)

/**
 * Typed as plain View, so only View members are reachable without a cast; ll_recommend follows the
 * same rule.
 */
public inline val View.ll_new_book: View
  get() = KaceViewUtils.a(this, R.id.ll_new_book, View::class.java)

public inline val View.ll_recommend: View
  get() = KaceViewUtils.a(this, R.id.ll_recommend, View::class.java)

public inline val View.over_main: LinearLayout
  get() = KaceViewUtils.a(this, R.id.over_main, LinearLayout::class.java)

public inline val View.rl_book_end_ad: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.rl_book_end_ad, RelativeLayout::class.java)

/**
 * The same name also appears in the act_catalog package with an id from a different R, so a file
 * that star-imports both packages gets an ambiguous reference and must pick one import.
 */
public inline val View.rl_title_book_cover: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.rl_title_book_cover, RelativeLayout::class.java)

public inline val View.root_view: LinearLayout
  get() = KaceViewUtils.a(this, R.id.root_view, LinearLayout::class.java)

public inline val View.txt_bookshelf: TextView
  get() = KaceViewUtils.a(this, R.id.txt_bookshelf, TextView::class.java)

public inline val View.txt_bookstore: TextView
  get() = KaceViewUtils.a(this, R.id.txt_bookstore, TextView::class.java)

public inline val View.txt_change_source: TextView
  get() = KaceViewUtils.a(this, R.id.txt_change_source, TextView::class.java)

public inline val View.txt_title: TextView
  get() = KaceViewUtils.a(this, R.id.txt_title, TextView::class.java)
