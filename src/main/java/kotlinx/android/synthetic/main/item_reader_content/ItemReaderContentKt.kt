/*
 * Exposes three views of the reader-content layout to an Activity or a Fragment: a
 * PageContentView, a FrameLayout and a plain View. Each public getter casts its receiver to
 * AndroidExtensionsBase and forwards to a private inline getter. That getter calls
 * findViewByIdCached with the receiver, an id and the expected class, so the Activity and Fragment
 * forms of each name reach identical lookups.
 */
package kotlinx.android.synthetic.main.item_reader_content

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.dy.reader.R
import com.dy.reader.page.PageContentView
import com.cytavel.kace.AndroidExtensionsBase

public val Activity.pcv_reader_content: PageContentView
  get() = (this as AndroidExtensionsBase).pcv_reader_content

/**
 * Same name and id n0 as the getter in the item_reader_ad package, so importing both packages in
 * one file makes the name ambiguous.
 */
public val Activity.fl_reader_content_ad: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_reader_content_ad

public val Activity.fl_reader_content_comm: View
  get() = (this as AndroidExtensionsBase).fl_reader_content_comm

public val Fragment.pcv_reader_content: PageContentView
  get() = (this as AndroidExtensionsBase).pcv_reader_content

public val Fragment.fl_reader_content_ad: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_reader_content_ad

public val Fragment.fl_reader_content_comm: View
  get() = (this as AndroidExtensionsBase).fl_reader_content_comm

private inline val AndroidExtensionsBase.pcv_reader_content: PageContentView
  get() = findViewByIdCached(this, R.id.M2, PageContentView::class.java)

private inline val AndroidExtensionsBase.fl_reader_content_ad: FrameLayout
  get() = findViewByIdCached(this, R.id.n0, FrameLayout::class.java)

/**
 * Typed only as View, so callers need a further cast to use anything beyond View's own methods.
 */
private inline val AndroidExtensionsBase.fl_reader_content_comm: View
  get() = findViewByIdCached(this, R.id.o0, View::class.java)
