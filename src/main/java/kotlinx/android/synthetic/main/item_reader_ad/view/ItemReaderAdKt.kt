/*
 * This is the same n0 FrameLayout lookup as the Activity and Fragment variants, but it starts from
 * any View receiver.
 */
package kotlinx.android.synthetic.main.item_reader_ad.view

import android.view.View
import android.widget.FrameLayout

import com.dy.reader.R
import com.cytavel.kace.findViewByIdCached

public val View.fl_reader_content_ad: FrameLayout
  get() = findViewByIdCached(R.id.n0, FrameLayout::class.java)
