/*
 * Gives any View an rl_ad property by passing the view, R.id.U3 and RelativeLayout to
 * KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.dialog_reader_rest.view

import android.view.View
import android.widget.RelativeLayout

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.rl_ad
    get() = KaceViewUtils.a(this, R.id.U3, RelativeLayout::class.java)
