/*
 * Gives Activity and Fragment receivers nullable lookups of five views: a FrameLayout container,
 * an RLinearLayout, a LinearLayout, a StateLayout and a MagicIndicator. Each public accessor casts
 * its receiver to AndroidExtensionsBase and calls a private inline helper. That helper passes the
 * receiver, a fixed R.id value and the expected class to findViewByIdCached, so every accessor can
 * throw ClassCastException before any lookup runs.
 */
package kotlinx.android.synthetic.main.fragment_novel_rank_1_top_cate

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout

import net.lucode.hackware.magicindicator.MagicIndicator

private inline fun AndroidExtensionsBase.getContainer(): FrameLayout? { 
  return findViewByIdCached(this,R.id.a2,FrameLayout::class.java)
}

/**
 * getLeftCateLL and getLeftCateLinear differ only in suffix but resolve different ids, w7 and x7,
 * and different types. Callers should choose between them by the id and type they return.
 */
private inline fun AndroidExtensionsBase.getLeftCateLL(): RLinearLayout? { 
  return findViewByIdCached(this,R.id.w7,RLinearLayout::class.java)
}

private inline fun AndroidExtensionsBase.getLeftCateLinear(): LinearLayout? { 
  return findViewByIdCached(this,R.id.x7,LinearLayout::class.java)
}

private inline fun AndroidExtensionsBase.getStateLayout(): StateLayout? { 
  return findViewByIdCached(this,R.id.kc,StateLayout::class.java)
}

/**
 * Despite the name, the class passed here is MagicIndicator, so callers receive a MagicIndicator?
 * rather than a tab layout type.
 */
private inline fun AndroidExtensionsBase.getTabLayout(): MagicIndicator? { 
  return findViewByIdCached(this,R.id.zc,MagicIndicator::class.java)
}

public fun Activity.getContainer(): FrameLayout? = (this as
    AndroidExtensionsBase).getContainer()

public fun Activity.getLeftCateLL(): RLinearLayout? = (this as
    AndroidExtensionsBase).getLeftCateLL()

public fun Activity.getLeftCateLinear(): LinearLayout? = (this as
    AndroidExtensionsBase).getLeftCateLinear()

/**
 * Other packages declare Activity.getStateLayout with this same signature. A file that
 * star-imports two of these packages therefore gets an ambiguity error until it imports one
 * accessor explicitly.
 */
public fun Activity.getStateLayout(): StateLayout? = (this as
    AndroidExtensionsBase).getStateLayout()

public fun Activity.getTabLayout(): MagicIndicator? = (this as
    AndroidExtensionsBase).getTabLayout()

public fun Fragment.getContainer(): FrameLayout? = (this as
    AndroidExtensionsBase).getContainer()

public fun Fragment.getLeftCateLL(): RLinearLayout? = (this as
    AndroidExtensionsBase).getLeftCateLL()

public fun Fragment.getLeftCateLinear(): LinearLayout? = (this as
    AndroidExtensionsBase).getLeftCateLinear()

public fun Fragment.getStateLayout(): StateLayout? = (this as
    AndroidExtensionsBase).getStateLayout()

public fun Fragment.getTabLayout(): MagicIndicator? = (this as
    AndroidExtensionsBase).getTabLayout()
