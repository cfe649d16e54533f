package kotlinx.android.synthetic.mfqbxssc.layout_head.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

/**
 * These ids come from com.talrovan.reader.R, unlike the reader layouts that use
 * com.dy.reader.R, so moving this file between modules means changing those references.
 */
public inline val View.head_container: RelativeLayout
    get() = KaceViewUtils.a(this, com.talrovan.reader.R.id.C5, RelativeLayout::class.java)

public inline val View.head_image_view: ImageView
    get() = KaceViewUtils.a(this, com.talrovan.reader.R.id.D5, ImageView::class.java)

public inline val View.head_pb_view: ProgressBar
    get() = KaceViewUtils.a(this, com.talrovan.reader.R.id.E5, ProgressBar::class.java)

public inline val View.head_text_view: TextView
    get() = KaceViewUtils.a(this, com.talrovan.reader.R.id.F5, TextView::class.java)
