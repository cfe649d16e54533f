/*
 * Adds two nullable View properties; each passes the receiver, an id from net.ralterio.kit.R and
 * the widget class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.item_footer_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

public val View.img_progress_circle: ImageView?
  get() = KaceViewUtils.a(this, R.id.X, ImageView::class.java)

public val View.txt_footer_tip: TextView?
  get() = KaceViewUtils.a(this, R.id.D2, TextView::class.java)
