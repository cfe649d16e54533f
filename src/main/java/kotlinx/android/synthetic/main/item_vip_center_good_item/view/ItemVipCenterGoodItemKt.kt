/*
 * Extension properties that read the same six widgets from any View. Each getter hands the
 * receiver, the R.id constant and the widget class to KaceViewUtils.a, matching the ids and types
 * used by the Activity and Fragment getters.
 */
package kotlinx.android.synthetic.main.item_vip_center_good_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

/**
 * Java callers see getDiscountsInfoText, taking the View as its argument and returning RTextView,
 * not a plain TextView.
 */
internal val View.discountsInfoText: RTextView
  @JvmName(name = "getDiscountsInfoText")
  get() = KaceViewUtils.a(this, R.id.F4,RTextView::class.java)

internal val View.membershipDurationText: TextView
  @JvmName(name = "getMembershipDurationText")
  get() = KaceViewUtils.a(this, R.id.v8,TextView::class.java)

internal val View.originalPriceText: TextView
  @JvmName(name = "getOriginalPriceText")
  get() = KaceViewUtils.a(this, R.id.p9,TextView::class.java)

internal val View.rLinearLayout: RLinearLayout
  @JvmName(name = "getRLinearLayout")
  get() = KaceViewUtils.a(this, R.id.Z9,RLinearLayout::class.java)

internal val View.realPriceText: TextView
  @JvmName(name = "getRealPriceText")
  get() = KaceViewUtils.a(this, R.id.oa,TextView::class.java)

internal val View.selectIcon: ImageView
  @JvmName(name = "getSelectIcon")
  get() = KaceViewUtils.a(this, R.id.Ob,ImageView::class.java)
