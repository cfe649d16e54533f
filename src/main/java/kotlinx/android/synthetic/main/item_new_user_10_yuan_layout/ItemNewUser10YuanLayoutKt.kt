/*
 * Exposes three TextViews of one layout, ids K0, Ma and Nc, as nullable properties on Activity and
 * Fragment. Each getter casts its receiver to AndroidExtensionsBase, which throws
 * ClassCastException for other receivers. It then passes the receiver, the id and the TextView
 * class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_new_user_10_yuan_layout

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The private helpers repeat each getter's lookup for the same id, so an id change must be made in
 * both places.
 */
private fun AndroidExtensionsBase.getBottomTitle(): TextView? {
  return findViewByIdCached(this, R.id.K0, TextView::class.java)
}

private fun AndroidExtensionsBase.getRewardMoneyText(): TextView? {
  return findViewByIdCached(this, R.id.Ma, TextView::class.java)
}

private fun AndroidExtensionsBase.getTaskTitleText(): TextView? {
  return findViewByIdCached(this, R.id.Nc, TextView::class.java)
}

public val Activity.bottomTitle: TextView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.K0, TextView::class.java)
  }

public val Activity.rewardMoneyText: TextView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.Ma, TextView::class.java)
  }

public val Activity.taskTitleText: TextView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.Nc, TextView::class.java)
  }

/**
 * The Fragment getters use the same ids as the Activity ones above.
 */
public val Fragment.bottomTitle: TextView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.K0, TextView::class.java)
  }

public val Fragment.rewardMoneyText: TextView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.Ma, TextView::class.java)
  }

public val Fragment.taskTitleText: TextView?
  get() {
    this as AndroidExtensionsBase
    return findViewByIdCached(this, R.id.Nc, TextView::class.java)
  }
