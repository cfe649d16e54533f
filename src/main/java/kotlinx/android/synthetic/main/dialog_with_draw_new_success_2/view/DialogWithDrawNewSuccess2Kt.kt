/*
 * Exposes the widgets of the dialog_with_draw_new_success_2 layout as View extension properties,
 * each resolved through KaceViewUtils.a with an R.id value and its class. The first five share
 * names and ids with the dialog_with_draw_new_success accessors, so importing both packages in one
 * file makes those names ambiguous.
 */
package kotlinx.android.synthetic.main.dialog_with_draw_new_success_2.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RConstraintLayout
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

public inline val View.withdraw_icon: AppCompatImageView
  get() = KaceViewUtils.a(this, R.id.cg, AppCompatImageView::class.java)

/**
 * Only this accessor set has the notification frame and its text.
 */
public inline val View.notification: RConstraintLayout
  get() = KaceViewUtils.a(this, R.id.j9, RConstraintLayout::class.java)

public inline val View.notification_text: TextView
  get() = KaceViewUtils.a(this, R.id.k9, TextView::class.java)
