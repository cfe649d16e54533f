/*
 * Reads the same two widgets from any View through KaceViewUtils.a, with the ids and classes used
 * by the Activity and Fragment variants.
 */
package kotlinx.android.synthetic.main.item_task_center_sign_task_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

internal val View.dayText: TextView
  @JvmName(name = "getDayText")
  get() = KaceViewUtils.a(this, R.id.N2,TextView::class.java)

internal val View.statusIcon: ImageView
  @JvmName(name = "getStatusIcon")
  get() = KaceViewUtils.a(this, R.id.lc,ImageView::class.java)
