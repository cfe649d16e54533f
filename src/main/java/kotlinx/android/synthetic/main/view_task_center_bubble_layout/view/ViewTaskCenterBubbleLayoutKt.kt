/*
 * Gives three typed, nullable lookups on a View: one LinearLayout and two TextViews. Each one
 * passes the receiver, a com.talrovan.reader.R.id constant and the widget class to
 * KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.view_task_center_bubble_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

public inline fun View.getBubbleLayout(): LinearLayout? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.j1, LinearLayout::class.java)

public inline fun View.getBubbleText(): TextView? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.k1, TextView::class.java)

public inline fun View.getBubbleDescText(): TextView? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.i1, TextView::class.java)
