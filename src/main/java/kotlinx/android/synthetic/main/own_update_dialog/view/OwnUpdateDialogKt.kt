package kotlinx.android.synthetic.main.own_update_dialog.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * Access property for "own_update_dialog.xml"
 * @property appVersionText (id = R.id.d) as a TextView
 * @property umeng_update_content (id = R.id.H2) as a TextView
 * @property umeng_update_frame (id = R.id.I2) as a LinearLayout
 * @property umeng_update_id_cancel (id = R.id.J2) as a TextView
 * @property umeng_update_id_check (id = R.id.K2) as a CheckBox
 * @property umeng_update_id_ok (id = R.id.L2) as a TextView
 */

public val View.appVersionText: TextView
  get() = KaceViewUtils.a(this, R.id.d, TextView::class.java)

/**
 * Extension properties have no backing field, so every read repeats the lookup; hold the view in a
 * local when using it several times.
 */
public val View.umeng_update_content: TextView
  get() = KaceViewUtils.a(this, R.id.H2, TextView::class.java)

/**
 * The own_update_progress view package declares the same name with the same id, so star-importing
 * both packages makes this name ambiguous.
 */
public val View.umeng_update_frame: LinearLayout
  get() = KaceViewUtils.a(this, R.id.I2, LinearLayout::class.java)

public val View.umeng_update_id_cancel: TextView
  get() = KaceViewUtils.a(this, R.id.J2, TextView::class.java)

public val View.umeng_update_id_check: CheckBox
  get() = KaceViewUtils.a(this, R.id.K2, CheckBox::class.java)

public val View.umeng_update_id_ok: TextView
  get() = KaceViewUtils.a(this, R.id.L2, TextView::class.java)
