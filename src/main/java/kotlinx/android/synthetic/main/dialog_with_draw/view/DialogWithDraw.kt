/*
 * Extension properties on View reach seven widgets of the withdraw dialog, from its
 * RRelativeLayout root to its RTextView button. Ids come from com.talrovan.reader.R and are
 * resolved through KaceViewUtils.a on every read.
 */
package kotlinx.android.synthetic.main.dialog_with_draw.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView

public val View.dialog_with_draw_lay: RRelativeLayout
  get() = KaceViewUtils.a(this, R.id.dialog_with_draw_lay, RRelativeLayout::class.java)

public val View.dialog_check_close: ImageView
  get() = KaceViewUtils.a(this, R.id.dialog_check_close, ImageView::class.java)

/**
 * Declared as AppCompatImageView rather than ImageView, so AppCompat-specific calls need no cast.
 */
public val View.top_img_bg: AppCompatImageView
  get() = KaceViewUtils.a(this, R.id.top_img_bg, AppCompatImageView::class.java)

public val View.middle_img: ImageView
  get() = KaceViewUtils.a(this, R.id.middle_img, ImageView::class.java)

public val View.dialog_with_draw_title: TextView
  get() = KaceViewUtils.a(this, R.id.dialog_with_draw_title, TextView::class.java)

public val View.dialog_with_draw_des: TextView
  get() = KaceViewUtils.a(this, R.id.dialog_with_draw_des, TextView::class.java)

public val View.dialog_with_draw_button: RTextView
  get() = KaceViewUtils.a(this, R.id.dialog_with_draw_button, RTextView::class.java)
