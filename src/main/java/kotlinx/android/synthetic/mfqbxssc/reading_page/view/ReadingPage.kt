/*
 * Typed accessors for the reading page's guide overlay layout, its two guide images and the
 * content layout. Each is read from a View receiver through KaceViewUtils.a, using the id and the
 * class it returns.
 */
package kotlinx.android.synthetic.mfqbxssc.reading_page.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * Ids resolve through com.talrovan.reader.R, not com.dy.reader.R as in the reader option
 * accessors.
 */
val View.ll_guide_layout: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.T7, RelativeLayout::class.java)

val View.iv_guide_reading: ImageView
    get() = KaceViewUtils.a(this, R.id.c7, ImageView::class.java)

val View.iv_guide_setting_bookmark: ImageView
    get() = KaceViewUtils.a(this, R.id.d7, ImageView::class.java)

val View.reading_content: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.na, RelativeLayout::class.java)
