/*
 * Gives Activity and Fragment receivers typed properties for the same six ids that the View
 * accessors in the dialog_network_warn view package use. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it with the receiver, the id and the
 * widget class. The private copies on AndroidExtensionsBase skip that cast and can only be reached
 * from this file.
 */
package kotlinx.android.synthetic.main.dialog_network_warn

import android.app.Activity
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.renrezo.base.view.press.UnityButton
import com.cytavel.kace.AndroidExtensionsBase

import net.ralterio.kit.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only activities that implement it can read these properties.
 */
val Activity.cb_not_show: CheckBox
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.s, CheckBox::class.java)

val Activity.rl_content: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.A1, RelativeLayout::class.java)

val Activity.tv_cancel: UnityButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.l2, UnityButton::class.java)

val Activity.tv_confirm: UnityButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.m2, UnityButton::class.java)

val Activity.tv_content: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.n2, TextView::class.java)

val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.u2, TextView::class.java)

/**
 * The Fragment variants use the same ids and the same cast as the Activity ones, so a Fragment
 * that does not implement AndroidExtensionsBase fails on its first read.
 */
val Fragment.cb_not_show: CheckBox
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.s, CheckBox::class.java)

val Fragment.rl_content: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.A1, RelativeLayout::class.java)

val Fragment.tv_cancel: UnityButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.l2, UnityButton::class.java)

val Fragment.tv_confirm: UnityButton
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.m2, UnityButton::class.java)

val Fragment.tv_content: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.n2, TextView::class.java)

val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.u2, TextView::class.java)

/**
 * These are private and declared on AndroidExtensionsBase itself, so no cast is made, and nothing
 * outside this file can call them.
 */
private val AndroidExtensionsBase.cb_not_show: CheckBox
  get() = findViewByIdCached(this, R.id.s, CheckBox::class.java)

private val AndroidExtensionsBase.rl_content: RelativeLayout
  get() = findViewByIdCached(this, R.id.A1, RelativeLayout::class.java)

private val AndroidExtensionsBase.tv_cancel: UnityButton
  get() = findViewByIdCached(this, R.id.l2, UnityButton::class.java)

private val AndroidExtensionsBase.tv_confirm: UnityButton
  get() = findViewByIdCached(this, R.id.m2, UnityButton::class.java)

private val AndroidExtensionsBase.tv_content: TextView
  get() = findViewByIdCached(this, R.id.n2, TextView::class.java)

private val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R.id.u2, TextView::class.java)
