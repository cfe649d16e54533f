/*
 * Gives any View receiver typed access to the reader option header's child views: the back image,
 * download, add-to-shelf and more buttons, guide text, VIP icon, header layouts and guide view.
 * Each getter passes a com.dy.reader.R id and the expected class to KaceViewUtils.a on every read
 * and keeps no state of its own.
 */
package kotlinx.android.synthetic.mfqbxssc.reader_option_header.view

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

val View.img_reader_back: ImageView
    get() = KaceViewUtils.a(this, R.id.H0, ImageView::class.java)

/**
 * ibtn_reader_download and ibtn_reader_add_shelf are requested as TextView, so callers get only
 * TextView members.
 */
val View.ibtn_reader_download: TextView
    get() = KaceViewUtils.a(this, R.id.v0, TextView::class.java)

val View.ibtn_reader_add_shelf: TextView
    get() = KaceViewUtils.a(this, R.id.u0, TextView::class.java)

val View.ibtn_reader_more: ImageButton
    get() = KaceViewUtils.a(this, R.id.x0, ImageButton::class.java)

val View.txt_reader_guide_option: TextView
    get() = KaceViewUtils.a(this, R.id.t5, TextView::class.java)

val View.ibtnReaderDownloadVipIcon: ImageView
    get() = KaceViewUtils.a(this, R.id.t0, ImageView::class.java)

val View.rl_reader_header: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.h4, RelativeLayout::class.java)

val View.rl_reader_header_content: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.i4, RelativeLayout::class.java)

val View.view_guide: View
    get() = KaceViewUtils.a(this, R.id.V5, View::class.java)
