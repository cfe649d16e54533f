/*
 * Properties let an Activity or Fragment reach the widgets of the withdraw-success dialog. Private
 * getters on AndroidExtensionsBase call findViewByIdCached with the receiver, the id and the
 * widget class. Each public Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase and reads the private property of the same name. The chain is therefore
 * public getter, cast, private getter, findViewByIdCached, and the Activity or Fragment must
 * implement AndroidExtensionsBase or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_with_draw_new_success

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView

/**
 * Private so only the public getters below reach it, and callers never deal with
 * AndroidExtensionsBase directly.
 */
private val AndroidExtensionsBase.dialog_with_draw_lay: RRelativeLayout
  get() = findViewByIdCached(this, R.id.dialog_with_draw_lay, RRelativeLayout::class.java)

private val AndroidExtensionsBase.dialog_check_close: ImageView
  get() = findViewByIdCached(this, R.id.dialog_check_close, ImageView::class.java)

private val AndroidExtensionsBase.middle_img: ImageView
  get() = findViewByIdCached(this, R.id.middle_img, ImageView::class.java)

private val AndroidExtensionsBase.dialog_with_draw_title: TextView
  get() = findViewByIdCached(this, R.id.dialog_with_draw_title, TextView::class.java)

private val AndroidExtensionsBase.dialog_with_draw_des: TextView
  get() = findViewByIdCached(this, R.id.dialog_with_draw_des, TextView::class.java)

/**
 * Of the accessors shown, withdrawMoney exists only for this success layout, not among the View
 * accessors of dialog_with_draw.
 */
private val AndroidExtensionsBase.withdrawMoney: TextView
  get() = findViewByIdCached(this, R.id.withdrawMoney, TextView::class.java)

private val AndroidExtensionsBase.dialog_with_draw_button: RTextView
  get() = findViewByIdCached(this, R.id.dialog_with_draw_button, RTextView::class.java)

public val Activity.dialog_with_draw_lay: RRelativeLayout
  get() {
    // The local only names the receiver; the cast on the next line throws ClassCastException when
    // the Activity does not implement AndroidExtensionsBase.
    val containerView = this
    // After the cast the static type is AndroidExtensionsBase, so the private extension is chosen
    // and the call does not recurse into this Activity getter.
    return (containerView as AndroidExtensionsBase).dialog_with_draw_lay
  }

public val Activity.dialog_check_close: ImageView
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).dialog_check_close
  }

public val Activity.middle_img: ImageView
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).middle_img
  }

public val Activity.dialog_with_draw_title: TextView
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).dialog_with_draw_title
  }

public val Activity.dialog_with_draw_des: TextView
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).dialog_with_draw_des
  }

public val Activity.withdrawMoney: TextView
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).withdrawMoney
  }

public val Activity.dialog_with_draw_button: RTextView
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).dialog_with_draw_button
  }

/**
 * The Fragment getters mirror the Activity ones, and the cast applies to the Fragment itself, not
 * to its view or its host Activity.
 */
public val Fragment.dialog_with_draw_lay: RRelativeLayout
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).dialog_with_draw_lay
  }

public val Fragment.dialog_check_close: ImageView
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).dialog_check_close
  }

public val Fragment.middle_img: ImageView
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).middle_img
  }

public val Fragment.dialog_with_draw_title: TextView
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).dialog_with_draw_title
  }

public val Fragment.dialog_with_draw_des: TextView
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).dialog_with_draw_des
  }

public val Fragment.withdrawMoney: TextView
  get() {
    val containerView = this
    return (containerView as AndroidExtensionsBase).withdrawMoney
  }

public val Fragment.dialog_with_draw_button: RTextView
  get() {
    val containerView = this
    // As in every getter here, a failed cast throws before findViewByIdCached is reached.
    return (containerView as AndroidExtensionsBase).dialog_with_draw_button
  }
