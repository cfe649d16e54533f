/*
 * Gives any View the same four nullable properties as the Activity and Fragment versions, with the
 * same ids S2, A6, lc and Cd. Each one is resolved through KaceViewUtils.a without a cast.
 */
package kotlinx.android.synthetic.main.item_item_continuous_login_task.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout

public val View.descText: TextView?
  get() = KaceViewUtils.a(this, R.id.S2, TextView::class.java)

public val View.infoCard: RLinearLayout?
  get() = KaceViewUtils.a(this, R.id.A6, RLinearLayout::class.java)

public val View.statusIcon: ImageView?
  get() = KaceViewUtils.a(this, R.id.lc, ImageView::class.java)

public val View.titleText: TextView?
  get() = KaceViewUtils.a(this, R.id.Cd, TextView::class.java)
