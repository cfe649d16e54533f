/*
 * Exposes six widgets of an error page as read-only extension properties on View. Each getter
 * passes the receiver, an id from R.id and the expected widget class to KaceViewUtils.a. Nothing
 * is stored, so each read repeats that call.
 */
package kotlinx.android.synthetic.mfqbxssc.error_page2.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

val View.iv_network_error: ImageView
  get() = KaceViewUtils.a(this, R.id.g7, ImageView::class.java)

val View.loading_error_linear: LinearLayout
  get() = KaceViewUtils.a(this, R.id.f8, LinearLayout::class.java)

val View.loading_error_reload: Button
  get() = KaceViewUtils.a(this, R.id.g8, Button::class.java)

val View.loading_error_setting: Button
  get() = KaceViewUtils.a(this, R.id.h8, Button::class.java)

val View.loading_error_view: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.i8, RelativeLayout::class.java)

val View.tv_network_error: TextView
  get() = KaceViewUtils.a(this, R.id.ie, TextView::class.java)
