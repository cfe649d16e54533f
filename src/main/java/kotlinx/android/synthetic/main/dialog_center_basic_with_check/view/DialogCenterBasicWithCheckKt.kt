@file:JvmName("DialogCenterBasicWithCheckKt")

package kotlinx.android.synthetic.main.dialog_center_basic_with_check.view

import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import com.renrezo.base.view.press.UnityButton
import com.cytavel.kace.KaceViewUtils
import net.ralterio.kit.R

/**
 * These have the same names as the dialog_center_basic accessors but use net.ralterio.kit.R.
 * Importing the wrong package still compiles but searches for a different id.
 */
public val View.btn_cancel: UnityButton
  get() {
    return KaceViewUtils.a(this, R.id.m, UnityButton::class.java)
  }

public val View.btn_confirm: UnityButton
  get() {
    return KaceViewUtils.a(this, R.id.p, UnityButton::class.java)
  }

/**
 * Among these dialogs, only this layout has a cb_check accessor.
 */
public val View.cb_check: CheckBox
  get() {
    return KaceViewUtils.a(this, R.id.r, CheckBox::class.java)
  }

public val View.container: RelativeLayout
  get() {
    return KaceViewUtils.a(this, R.id.x, RelativeLayout::class.java)
  }

public val View.txt_content: TextView
  get() {
    return KaceViewUtils.a(this, R.id.x2, TextView::class.java)
  }

public val View.txt_title: TextView
  get() {
    return KaceViewUtils.a(this, R.id.G2, TextView::class.java)
  }
