/*
 * Exposes four widgets of a sort popup as extension properties on View; each getter passes the
 * receiver, a resource id and the expected widget class to KaceViewUtils.a and returns its result.
 */
package kotlinx.android.synthetic.mfqbxssc.popwindow_paixu.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.btn_recent: RadioButton get() = KaceViewUtils.a(this, R.id.c1, RadioButton::class.java)

public val View.btn_time: RadioButton get() = KaceViewUtils.a(this, R.id.e1, RadioButton::class.java)

public val View.container: LinearLayout get() = KaceViewUtils.a(this, R.id.a2, LinearLayout::class.java)

public val View.rg: RadioGroup get() = KaceViewUtils.a(this, R.id.Wa, RadioGroup::class.java)
