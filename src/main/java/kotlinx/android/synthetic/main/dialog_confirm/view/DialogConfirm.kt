/*
 * Maps the views of a confirm dialog to typed View extensions: title, content, cancel and confirm
 * labels, and a bottom bar with its divider. Each getter is a fresh KaceViewUtils.a call with the
 * receiver, an id and the target class.
 */
package kotlinx.android.synthetic.main.dialog_confirm.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * These ids come from net.ralterio.kit.R, not com.talrovan.reader.R as in the reward dialog file;
 * keep that import when editing.
 */
val View.change_source_bottom_divider: View
    get() = KaceViewUtils.a(this, R.id.u, View::class.java)

val View.change_source_bottom: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.t, RelativeLayout::class.java)

/**
 * container is a LinearLayout, while the bottom bar above is a RelativeLayout. Keep each declared
 * type equal to its class argument.
 */
val View.container: LinearLayout
    get() = KaceViewUtils.a(this, R.id.x, LinearLayout::class.java)

val View.dialog_content: TextView
    get() = KaceViewUtils.a(this, R.id.C, TextView::class.java)

val View.dialog_title: TextView
    get() = KaceViewUtils.a(this, R.id.E, TextView::class.java)

val View.txt_cancel: TextView
    get() = KaceViewUtils.a(this, R.id.v2, TextView::class.java)

val View.txt_confirm: TextView
    get() = KaceViewUtils.a(this, R.id.w2, TextView::class.java)
