/*
 * Typed access to six widgets from an AndroidExtensionsBase, an Activity or a Fragment, one group
 * of properties per receiver type. The widgets are a discounts info text, a membership duration,
 * an original and a real price, a linear layout and a select icon. All getters delegate to
 * findViewByIdCached, passing the receiver itself, an R.id constant and the class the result is
 * typed as. Nothing is held between reads.
 */
package kotlinx.android.synthetic.main.item_vip_center_good_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

/**
 * These private getters take the AndroidExtensionsBase receiver directly, so they need no cast and
 * are visible only inside this file.
 */
private val AndroidExtensionsBase.discountsInfoText: RTextView
  get() = this.findViewByIdCached(this, R.id.F4,RTextView::class.java)

private val AndroidExtensionsBase.membershipDurationText: TextView
  get() = this.findViewByIdCached(this, R.id.v8,TextView::class.java)

private val AndroidExtensionsBase.originalPriceText: TextView
  get() = this.findViewByIdCached(this, R.id.p9,TextView::class.java)

/**
 * Typed as the RLinearLayout from com.ruffian.library.widget rather than a plain LinearLayout, so
 * callers can use that type's members without casting.
 */
private val AndroidExtensionsBase.rLinearLayout: RLinearLayout
  get() = this.findViewByIdCached(this, R.id.Z9,RLinearLayout::class.java)

private val AndroidExtensionsBase.realPriceText: TextView
  get() = this.findViewByIdCached(this, R.id.oa,TextView::class.java)

private val AndroidExtensionsBase.selectIcon: ImageView
  get() = this.findViewByIdCached(this, R.id.Ob,ImageView::class.java)

/**
 * Activity getters cast the receiver to AndroidExtensionsBase and also pass the Activity as the
 * first argument. An Activity of any other type throws ClassCastException when the property is
 * read.
 */
internal val Activity.discountsInfoText: RTextView
  @JvmName(name = "getDiscountsInfoText")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.F4,RTextView::class.java)

internal val Activity.membershipDurationText: TextView
  @JvmName(name = "getMembershipDurationText")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v8,TextView::class.java)

internal val Activity.originalPriceText: TextView
  @JvmName(name = "getOriginalPriceText")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.p9,TextView::class.java)

internal val Activity.rLinearLayout: RLinearLayout
  @JvmName(name = "getRLinearLayout")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Z9,RLinearLayout::class.java)

internal val Activity.realPriceText: TextView
  @JvmName(name = "getRealPriceText")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.oa,TextView::class.java)

internal val Activity.selectIcon: ImageView
  @JvmName(name = "getSelectIcon")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Ob,ImageView::class.java)

/**
 * Fragment getters mirror the Activity ones id for id; for example, membershipDurationText uses
 * R.id.v8 in both. Changing an id therefore means repeating the change in every receiver group and
 * in the View-based file.
 */
internal val Fragment.discountsInfoText: RTextView
  @JvmName(name = "getDiscountsInfoText")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.F4,RTextView::class.java)

internal val Fragment.membershipDurationText: TextView
  @JvmName(name = "getMembershipDurationText")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v8,TextView::class.java)

internal val Fragment.originalPriceText: TextView
  @JvmName(name = "getOriginalPriceText")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.p9,TextView::class.java)

internal val Fragment.rLinearLayout: RLinearLayout
  @JvmName(name = "getRLinearLayout")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Z9,RLinearLayout::class.java)

internal val Fragment.realPriceText: TextView
  @JvmName(name = "getRealPriceText")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.oa,TextView::class.java)

internal val Fragment.selectIcon: ImageView
  @JvmName(name = "getSelectIcon")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Ob,ImageView::class.java)
