/*
 * Gives any View typed properties for the seven widgets of the dialog_with_draw_new_success
 * layout. Each getter passes the receiver, an R.id value and the expected widget class to
 * KaceViewUtils.a and returns the result as that type, so callers can write root.withdrawMoney
 * directly.
 */
package kotlinx.android.synthetic.main.dialog_with_draw_new_success.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView

/**
 * These properties are inline and have no backing field, so each read runs the lookup again. Keep
 * the result in a local if you use it repeatedly.
 */
public inline val View.dialog_with_draw_lay: RRelativeLayout
  get() = KaceViewUtils.a(this, R.id.a4, RRelativeLayout::class.java)

public inline val View.dialog_check_close: ImageView
  get() = KaceViewUtils.a(this, R.id.W2, ImageView::class.java)

public inline val View.dialog_with_draw_button: RTextView
  get() = KaceViewUtils.a(this, R.id.Y3, RTextView::class.java)

public inline val View.dialog_with_draw_title: TextView
  get() = KaceViewUtils.a(this, R.id.b4, TextView::class.java)

public inline val View.dialog_with_draw_des: TextView
  get() = KaceViewUtils.a(this, R.id.Z3, TextView::class.java)

public inline val View.withdrawMoney: TextView
  get() = KaceViewUtils.a(this, R.id.Yf, TextView::class.java)

public inline val View.middle_img: ImageView
  get() = KaceViewUtils.a(this, R.id.z8, ImageView::class.java)
