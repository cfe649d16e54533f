/*
 * Typed getters reach six views of one dialog by resource id from any Activity or Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with the
 * receiver, the id and the expected view class. The receiver must implement that interface, or the
 * cast throws ClassCastException. For each name, the Activity and Fragment getters use the same id
 * and class.
 */
package kotlinx.android.synthetic.main.dialog_new_user_10_yuan_task

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Reads R.id.pa as a TextView. The Fragment and private receivedScoreText getters pass the same id
 * and class.
 */
val Activity.receivedScoreText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pa, TextView::class.java)

val Activity.pendingScoreText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.r9, TextView::class.java)

/**
 * Here R.id.T2 is read as a plain LinearLayout, but the preferences dialog's getters read the same
 * id as RLinearLayout. The class passed must match the view the owner actually holds at that id.
 */
val Activity.dialogContent: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.T2, LinearLayout::class.java)

val Activity.titleText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Cd, TextView::class.java)

val Activity.recyclerViewHorizontal: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wa, RecyclerView::class.java)

val Activity.closeView: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.S1, ImageView::class.java)

/**
 * These mirror the Activity getters with the same ids and classes. Only the receiver changes, and
 * the Fragment itself must implement AndroidExtensionsBase.
 */
val Fragment.receivedScoreText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.pa, TextView::class.java)

val Fragment.pendingScoreText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.r9, TextView::class.java)

val Fragment.dialogContent: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.T2, LinearLayout::class.java)

val Fragment.titleText: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Cd, TextView::class.java)

val Fragment.recyclerViewHorizontal: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wa, RecyclerView::class.java)

val Fragment.closeView: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.S1, ImageView::class.java)

/**
 * These private variants take an AndroidExtensionsBase directly, so no cast can fail. They are
 * visible only inside this file.
 */
private val AndroidExtensionsBase.receivedScoreText: TextView get() = findViewByIdCached(this, R.id.pa, TextView::class.java)

private val AndroidExtensionsBase.pendingScoreText: TextView get() = findViewByIdCached(this, R.id.r9, TextView::class.java)

private val AndroidExtensionsBase.dialogContent: LinearLayout get() = findViewByIdCached(this, R.id.T2, LinearLayout::class.java)

private val AndroidExtensionsBase.titleText: TextView get() = findViewByIdCached(this, R.id.Cd, TextView::class.java)

private val AndroidExtensionsBase.recyclerViewHorizontal: RecyclerView get() = findViewByIdCached(this, R.id.wa, RecyclerView::class.java)

private val AndroidExtensionsBase.closeView: ImageView get() = findViewByIdCached(this, R.id.S1, ImageView::class.java)
