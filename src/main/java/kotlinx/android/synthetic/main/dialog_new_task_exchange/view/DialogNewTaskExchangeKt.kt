/*
 * Gives any View typed properties for child views, each read by passing the receiver, an id and
 * the widget class to KaceViewUtils.a. Several properties declare AppCompat, RTextView or
 * DingTextView types, and in every property the class argument names the same type that the
 * property declares.
 */
package kotlinx.android.synthetic.main.dialog_new_task_exchange.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

import net.ralterio.kit.view.DingTextView

/**
 * These ids come from com.talrovan.reader.R, while the other dialogs use net.ralterio.kit.R. The
 * import decides which resource class each id is read from.
 */
val View.dialog_check_close: ImageView
  /**
   * The getter is inline with no backing field, so each read calls KaceViewUtils.a again on the
   * current receiver, and the property caches nothing.
   */
  inline get() = KaceViewUtils.a(this, R.id.W2, ImageView::class.java)

val View.dialog_with_draw_lay: LinearLayout
  inline get() = KaceViewUtils.a(this, R.id.a4, LinearLayout::class.java)

val View.draw_failed_des_text: AppCompatTextView
  inline get() = KaceViewUtils.a(this, R.id.I4, AppCompatTextView::class.java)

val View.draw_failed_title: AppCompatTextView
  inline get() = KaceViewUtils.a(this, R.id.J4, AppCompatTextView::class.java)

val View.draw_success_bg: AppCompatImageView
  inline get() = KaceViewUtils.a(this, R.id.K4, AppCompatImageView::class.java)

val View.draw_success_content_lay: RelativeLayout
  inline get() = KaceViewUtils.a(this, R.id.L4, RelativeLayout::class.java)

val View.draw_success_lef_text: TextView
  inline get() = KaceViewUtils.a(this, R.id.M4, TextView::class.java)

val View.draw_success_red_lay: LinearLayout
  inline get() = KaceViewUtils.a(this, R.id.N4, LinearLayout::class.java)

/**
 * This is declared as RTextView from com.ruffian.library.widget, so callers get that library type
 * directly rather than a plain TextView.
 */
val View.draw_success_red_plus: RTextView
  inline get() = KaceViewUtils.a(this, R.id.O4, RTextView::class.java)

/**
 * This is typed as DingTextView from net.ralterio.kit.view, even though its id is read from
 * com.talrovan.reader.R.
 */
val View.draw_success_red_text: DingTextView
  inline get() = KaceViewUtils.a(this, R.id.P4, DingTextView::class.java)

val View.draw_success_text: TextView
  inline get() = KaceViewUtils.a(this, R.id.Q4, TextView::class.java)

val View.draw_success_title: AppCompatTextView
  inline get() = KaceViewUtils.a(this, R.id.R4, AppCompatTextView::class.java)

val View.draw_success_top_lay: RelativeLayout
  inline get() = KaceViewUtils.a(this, R.id.S4, RelativeLayout::class.java)

val View.llayout_btn: LinearLayout
  inline get() = KaceViewUtils.a(this, R.id.c8, LinearLayout::class.java)

val View.middle_img: ImageView
  inline get() = KaceViewUtils.a(this, R.id.z8, ImageView::class.java)

val View.text_btn: TextView
  inline get() = KaceViewUtils.a(this, R.id.Yc, TextView::class.java)

/**
 * top_img and top_img_bg use distinct ids and each returns an AppCompatImageView; the two getters
 * share no state.
 */
val View.top_img: AppCompatImageView
  inline get() = KaceViewUtils.a(this, R.id.Id, AppCompatImageView::class.java)

val View.top_img_bg: AppCompatImageView
  inline get() = KaceViewUtils.a(this, R.id.Jd, AppCompatImageView::class.java)
