/*
 * Exposes four widgets of one layout as nullable properties on Activity and Fragment: two
 * TextViews, an ImageView and an RLinearLayout. Every public getter casts its receiver to
 * AndroidExtensionsBase, then calls findViewByIdCached with a fixed id and class. The private
 * helpers make the same call for the same ids, so changing an id means editing the helper and both
 * getters.
 */
package kotlinx.android.synthetic.main.item_item_continuous_login_task

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout

private fun AndroidExtensionsBase.getDescText(): TextView? {
  return findViewByIdCached(this, R.id.S2, TextView::class.java)
}

private fun AndroidExtensionsBase.getInfoCard(): RLinearLayout? {
  return findViewByIdCached(this, R.id.A6, RLinearLayout::class.java)
}

private fun AndroidExtensionsBase.getStatusIcon(): ImageView? {
  return findViewByIdCached(this, R.id.lc, ImageView::class.java)
}

private fun AndroidExtensionsBase.getTitleText(): TextView? {
  return findViewByIdCached(this, R.id.Cd, TextView::class.java)
}

public val Activity.descText: TextView?
  get() {
    // A receiver that does not implement AndroidExtensionsBase fails here with ClassCastException
    // instead of returning null.
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.S2, TextView::class.java)
  }

public val Activity.infoCard: RLinearLayout?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.A6, RLinearLayout::class.java)
  }

public val Activity.statusIcon: ImageView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.lc, ImageView::class.java)
  }

public val Activity.titleText: TextView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.Cd, TextView::class.java)
  }

/**
 * The Fragment getters mirror the Activity ones id for id, so keep S2, A6, lc and Cd in step
 * across both receivers and the view package.
 */
public val Fragment.descText: TextView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.S2, TextView::class.java)
  }

public val Fragment.infoCard: RLinearLayout?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.A6, RLinearLayout::class.java)
  }

public val Fragment.statusIcon: ImageView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.lc, ImageView::class.java)
  }

public val Fragment.titleText: TextView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.Cd, TextView::class.java)
  }
