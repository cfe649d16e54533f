package kotlinx.android.synthetic.main.design_layout_top_snackbar_include.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

/**
 * Ids resolve against com.renrezo.base.R, so these views must come from that module's layout.
 */
public val View.snackbar_action: Button
  get() = KaceViewUtils.a(this, com.renrezo.base.R.id.y, Button::class.java)

public val View.snackbar_text: TextView
  get() = KaceViewUtils.a(this, com.renrezo.base.R.id.z, TextView::class.java)
