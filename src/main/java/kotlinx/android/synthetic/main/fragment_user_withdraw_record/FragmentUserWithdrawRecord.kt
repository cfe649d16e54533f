/*
 * Gives an Activity or Fragment shown with the withdraw record layout direct access to its title
 * bar, back icon, list, refresh and state widgets. Private inline getters on AndroidExtensionsBase
 * do the lookup by resource id through findViewByIdCached. The public Activity and Fragment
 * properties forward to those getters by casting their receiver.
 */
package kotlinx.android.synthetic.main.fragment_user_withdraw_record

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Kept private, so these lookups are reached only through the Activity and Fragment properties
 * below, which share this one implementation.
 */
private inline val AndroidExtensionsBase.iv_back: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.iv_back)

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = findViewByIdCached<RecyclerView>(this, R.id.recyclerView)

private inline val AndroidExtensionsBase.refreshLayout: SmartRefreshLayout
  get() = findViewByIdCached<SmartRefreshLayout>(this, R.id.refreshLayout)

private inline val AndroidExtensionsBase.stateLayout: StateLayout
  get() = findViewByIdCached<StateLayout>(this, R.id.stateLayout)

private inline val AndroidExtensionsBase.titleBar: RelativeLayout
  get() = findViewByIdCached<RelativeLayout>(this, R.id.titleBar)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.iv_back: ImageView
  get() = (this as AndroidExtensionsBase).iv_back

public val Activity.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

public val Activity.refreshLayout: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

public val Activity.stateLayout: StateLayout
  get() = (this as AndroidExtensionsBase).stateLayout

public val Activity.titleBar: RelativeLayout
  get() = (this as AndroidExtensionsBase).titleBar

/**
 * Same forwarding for fragments: the Fragment object itself, not its view, must implement
 * AndroidExtensionsBase or the cast fails.
 */
public val Fragment.iv_back: ImageView
  get() = (this as AndroidExtensionsBase).iv_back

public val Fragment.recyclerView: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.refreshLayout: SmartRefreshLayout
  get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.stateLayout: StateLayout
  get() = (this as AndroidExtensionsBase).stateLayout

public val Fragment.titleBar: RelativeLayout
  get() = (this as AndroidExtensionsBase).titleBar
