/*
 * Adds View properties for a catalog screen: a RecyclerView chapter list with a fast scroller, an
 * empty state with a refresh label, sort and close icons, a bottom bar and a book-cover title bar.
 * Every getter passes its receiver, an id from com.talrovan.reader.R and the class object of its
 * declared type to KaceViewUtils.a. Widget types come from the Android framework, androidx,
 * com.dy.reader.view and a third-party widget library, while every id comes from one R.
 */
package kotlinx.android.synthetic.mfqbxssc.act_catalog.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dy.reader.view.RecyclerViewFastScroller
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

/**
 * RTextView comes from com.ruffian.library.widget, not the Android framework, so changing this
 * type means changing both the declared type and the class object passed.
 */
public inline val View.book_cover_bookshelf: RTextView
  get() = KaceViewUtils.a(this, R.id.book_cover_bookshelf, RTextView::class.java)

public inline val View.book_cover_reading: RTextView
  get() = KaceViewUtils.a(this, R.id.book_cover_reading, RTextView::class.java)

public inline val View.bottom_shadow: ImageView
  get() = KaceViewUtils.a(this, R.id.bottom_shadow, ImageView::class.java)

public inline val View.catalog_chapter_count: TextView
  get() = KaceViewUtils.a(this, R.id.catalog_chapter_count, TextView::class.java)

public inline val View.catalog_content: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.catalog_content, RelativeLayout::class.java)

public inline val View.catalog_empty: LinearLayout
  get() = KaceViewUtils.a(this, R.id.catalog_empty, LinearLayout::class.java)

public inline val View.catalog_empty_refresh: TextView
  get() = KaceViewUtils.a(this, R.id.catalog_empty_refresh, TextView::class.java)

public inline val View.catalog_layout: FrameLayout
  get() = KaceViewUtils.a(this, R.id.catalog_layout, FrameLayout::class.java)

/**
 * Because getters keep no field, code that sets an adapter and later scrolls should read
 * catalog_main once into a local rather than repeating the lookup.
 */
public inline val View.catalog_main: RecyclerView
  get() = KaceViewUtils.a(this, R.id.catalog_main, RecyclerView::class.java)

public inline val View.catalog_novel_close: ImageView
  get() = KaceViewUtils.a(this, R.id.catalog_novel_close, ImageView::class.java)

public inline val View.catalog_novel_name: TextView
  get() = KaceViewUtils.a(this, R.id.catalog_novel_name, TextView::class.java)

public inline val View.char_hint: TextView
  get() = KaceViewUtils.a(this, R.id.char_hint, TextView::class.java)

public inline val View.iv_back_reading: ImageView
  get() = KaceViewUtils.a(this, R.id.iv_back_reading, ImageView::class.java)

public inline val View.iv_catalog_novel_sort: ImageView
  get() = KaceViewUtils.a(this, R.id.iv_catalog_novel_sort, ImageView::class.java)

public inline val View.iv_fixbook: ImageView
  get() = KaceViewUtils.a(this, R.id.iv_fixbook, ImageView::class.java)

public inline val View.linear_bottom: LinearLayout
  get() = KaceViewUtils.a(this, R.id.linear_bottom, LinearLayout::class.java)

public inline val View.novel_catalog_view: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.novel_catalog_view, RelativeLayout::class.java)

/**
 * The widget type comes from com.dy.reader.view, but the id comes from com.talrovan.reader.R,
 * so the two belong to different modules.
 */
public inline val View.reclfs_catalog_scroll: RecyclerViewFastScroller
  get() = KaceViewUtils.a(this, R.id.reclfs_catalog_scroll, RecyclerViewFastScroller::class.java)

public inline val View.rl_catalog_novel: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.rl_catalog_novel, RelativeLayout::class.java)

/**
 * Same name and type as the getter in the act_book_end package, but its id is read from
 * com.talrovan.reader.R instead of com.dy.reader.R.
 */
public inline val View.rl_title_book_cover: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.rl_title_book_cover, RelativeLayout::class.java)

/**
 * Typed as plain View like the book-end area getters, so callers see only View members.
 */
public inline val View.view_divider2: View
  get() = KaceViewUtils.a(this, R.id.view_divider2, View::class.java)
