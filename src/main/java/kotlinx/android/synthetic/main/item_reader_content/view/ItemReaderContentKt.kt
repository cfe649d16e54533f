/*
 * View-receiver versions of the three reader-content lookups use the same ids M2, n0 and o0 as the
 * Activity and Fragment getters. A View holding that layout can therefore be queried directly,
 * with no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_reader_content.view

import android.view.View
import android.widget.FrameLayout

import com.dy.reader.R
import com.dy.reader.page.PageContentView
import com.cytavel.kace.findViewByIdCached

public val View.pcv_reader_content: PageContentView
  get() = findViewByIdCached(R.id.M2, PageContentView::class.java)

public val View.fl_reader_content_ad: FrameLayout
  get() = findViewByIdCached(R.id.n0, FrameLayout::class.java)

public val View.fl_reader_content_comm: View
  get() = findViewByIdCached(R.id.o0, View::class.java)
