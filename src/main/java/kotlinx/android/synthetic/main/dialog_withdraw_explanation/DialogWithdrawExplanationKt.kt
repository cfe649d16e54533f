/*
 * Gives Activity and Fragment receivers the three widgets of the dialog_withdraw_explanation
 * layout. Each public property casts its receiver to AndroidExtensionsBase and calls a private
 * helper. The helper passes that base, an R.id value and the class to findViewByIdCached. The ids
 * match those used by the View variant in the view subpackage.
 */
package kotlinx.android.synthetic.main.dialog_withdraw_explanation

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

private fun AndroidExtensionsBase.getDialogContent(): RLinearLayout {
  return findViewByIdCached(this, R.id.T2, RLinearLayout::class.java)
}

private fun AndroidExtensionsBase.getCloseView(): ImageView {
  return findViewByIdCached(this, R.id.S1, ImageView::class.java)
}

private fun AndroidExtensionsBase.getBtn_comm_dialog_ok(): RTextView {
  return findViewByIdCached(this, R.id.W0, RTextView::class.java)
}

// Activities and fragments using these accessors implement AndroidExtensionsBase
public val Activity.dialogContent: RLinearLayout
  get() = (this as AndroidExtensionsBase).getDialogContent()

/**
 * The compiler does not check this cast, so a receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException on first read.
 */
public val Activity.closeView: ImageView
  get() = (this as AndroidExtensionsBase).getCloseView()

public val Activity.btn_comm_dialog_ok: RTextView
  get() = (this as AndroidExtensionsBase).getBtn_comm_dialog_ok()

public val Fragment.dialogContent: RLinearLayout
  get() = (this as AndroidExtensionsBase).getDialogContent()

public val Fragment.closeView: ImageView
  get() = (this as AndroidExtensionsBase).getCloseView()

public val Fragment.btn_comm_dialog_ok: RTextView
  get() = (this as AndroidExtensionsBase).getBtn_comm_dialog_ok()
