/*
 * Maps the widgets of the dialog_with_draw_new_task layout onto View extension properties; each
 * getter passes the receiver, an R.id value and the wanted class to KaceViewUtils.a. It reuses the
 * success dialog's ids for the frame, close icon, button, title, amount and middle image. It adds
 * a CustomProgressBar and two more text views.
 */
package kotlinx.android.synthetic.main.dialog_with_draw_new_task.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renrezo.base.view.CustomProgressBar
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView

public inline val View.dialog_with_draw_lay: RRelativeLayout
  get() = KaceViewUtils.a(this, R.id.a4, RRelativeLayout::class.java)

public inline val View.dialog_check_close: ImageView
  get() = KaceViewUtils.a(this, R.id.W2, ImageView::class.java)

public inline val View.dialog_with_draw_button: RTextView
  get() = KaceViewUtils.a(this, R.id.Y3, RTextView::class.java)

public inline val View.dialog_with_draw_title: TextView
  get() = KaceViewUtils.a(this, R.id.b4, TextView::class.java)

public inline val View.withdrawMoney: TextView
  get() = KaceViewUtils.a(this, R.id.Yf, TextView::class.java)

public inline val View.middle_img: ImageView
  get() = KaceViewUtils.a(this, R.id.z8, ImageView::class.java)

/**
 * CustomProgressBar comes from com.renrezo.base.view and is the only widget type here outside the
 * platform and ruffian libraries.
 */
public inline val View.progress: CustomProgressBar
  get() = KaceViewUtils.a(this, R.id.z9, CustomProgressBar::class.java)

public inline val View.descText: TextView
  get() = KaceViewUtils.a(this, R.id.S2, TextView::class.java)

public inline val View.titleText: TextView
  get() = KaceViewUtils.a(this, R.id.Cd, TextView::class.java)
