/*
 * Five View extension getters on ids from com.talrovan.reader.R, each forwarding its receiver, one
 * id and a class to KaceViewUtils.a. The two buttons and the content container come back as
 * com.ruffian.library.widget types.
 */
@file:JvmName("DialogCommonKt")

package kotlinx.android.synthetic.main.dialog_common.view

import android.view.View
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

public val View.btn_comm_dialog_cancel: RTextView
  get() {
    return KaceViewUtils.a(this, R.id.V0, RTextView::class.java)
  }

public val View.btn_comm_dialog_ok: RTextView
  get() {
    return KaceViewUtils.a(this, R.id.W0, RTextView::class.java)
  }

public val View.descText: TextView
  get() {
    return KaceViewUtils.a(this, R.id.S2, TextView::class.java)
  }

public val View.dialogContent: RLinearLayout
  get() {
    return KaceViewUtils.a(this, R.id.T2, RLinearLayout::class.java)
  }

/**
 * The drink-water view package has a titleText with the same name and the same R.id.Cd, so
 * star-importing both packages makes titleText ambiguous.
 */
public val View.titleText: TextView
  get() {
    return KaceViewUtils.a(this, R.id.Cd, TextView::class.java)
  }
