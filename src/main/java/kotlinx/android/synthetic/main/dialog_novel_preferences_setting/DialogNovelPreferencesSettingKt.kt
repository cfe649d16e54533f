/*
 * Typed getters reach six views of a preferences dialog: a MagicIndicator, a ViewPager2, a
 * TextView, an ImageView, an RLinearLayout and an RTextView. The Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase, which throws ClassCastException if the receiver does
 * not implement it. They then call findViewByIdCached with the receiver, the id and the class. The
 * Activity and Fragment getters for one name pass identical arguments.
 */
package kotlinx.android.synthetic.main.dialog_novel_preferences_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The name says tabLayout, but the class passed is MagicIndicator, so callers get a MagicIndicator
 * at R.id.zc.
 */
val Activity.tabLayout: MagicIndicator
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.zc, MagicIndicator::class.java)

val Activity.viewPager: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.uf, ViewPager2::class.java)

val Activity.clearAll: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.O1, TextView::class.java)

/**
 * closeView and dialogContent use the same ids, R.id.S1 and R.id.T2, as the new-user task dialog's
 * getters. S1 keeps the ImageView type there too, while T2 is read here as RLinearLayout rather
 * than LinearLayout.
 */
val Activity.closeView: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.S1, ImageView::class.java)

val Activity.dialogContent: RLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.T2, RLinearLayout::class.java)

/**
 * The snake_case name stays as it is. The getter reads R.id.W0 as an RTextView.
 */
val Activity.btn_comm_dialog_ok: RTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.W0, RTextView::class.java)

val Fragment.tabLayout: MagicIndicator
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.zc, MagicIndicator::class.java)

val Fragment.viewPager: ViewPager2
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.uf, ViewPager2::class.java)

val Fragment.clearAll: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.O1, TextView::class.java)

val Fragment.closeView: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.S1, ImageView::class.java)

val Fragment.dialogContent: RLinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.T2, RLinearLayout::class.java)

val Fragment.btn_comm_dialog_ok: RTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.W0, RTextView::class.java)

/**
 * These private variants, reachable only within this file, skip the cast and call
 * findViewByIdCached on the AndroidExtensionsBase receiver itself.
 */
private val AndroidExtensionsBase.tabLayout: MagicIndicator get() = findViewByIdCached(this, R.id.zc, MagicIndicator::class.java)

private val AndroidExtensionsBase.viewPager: ViewPager2 get() = findViewByIdCached(this, R.id.uf, ViewPager2::class.java)

private val AndroidExtensionsBase.clearAll: TextView get() = findViewByIdCached(this, R.id.O1, TextView::class.java)

private val AndroidExtensionsBase.closeView: ImageView get() = findViewByIdCached(this, R.id.S1, ImageView::class.java)

private val AndroidExtensionsBase.dialogContent: RLinearLayout get() = findViewByIdCached(this, R.id.T2, RLinearLayout::class.java)

private val AndroidExtensionsBase.btn_comm_dialog_ok: RTextView get() = findViewByIdCached(this, R.id.W0, RTextView::class.java)
