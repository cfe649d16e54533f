/*
 * Gives any View six typed properties; each getter passes the receiver, an id and a class to
 * KaceViewUtils.a, and has no backing field, so that call runs again on every access.
 */
package kotlinx.android.synthetic.main.dialog_history_clear.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

val View.rootLayout: RelativeLayout
    get() =
            KaceViewUtils.a(this, R.id.Bb, RelativeLayout::class.java)

val View.txt_cancel: TextView
    get() =
            KaceViewUtils.a(this, R.id.Fe, TextView::class.java)

val View.txt_confirm: TextView
    get() =
            KaceViewUtils.a(this, R.id.He, TextView::class.java)

/**
 * divider and change_source_divider are typed as plain View, so callers get only View members
 * without a further cast.
 */
val View.divider: View
    get() =
            KaceViewUtils.a(this, R.id.G4, View::class.java)

val View.ll_container: LinearLayout
    get() =
            KaceViewUtils.a(this, R.id.R7, LinearLayout::class.java)

val View.change_source_divider: View
    get() =
            KaceViewUtils.a(this, R.id.J1, View::class.java)
