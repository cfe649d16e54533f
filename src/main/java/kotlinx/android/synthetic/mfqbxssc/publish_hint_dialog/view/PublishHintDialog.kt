/*
 * Provides typed widget accessors for a publish hint dialog as View extension properties. No
 * getter has a backing field, so each read calls KaceViewUtils.a again with the receiver, an id
 * and the widget class.
 */
package kotlinx.android.synthetic.mfqbxssc.publish_hint_dialog.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.change_source_bottom: RelativeLayout get() = KaceViewUtils.a(this, R.id.H1, RelativeLayout::class.java)

/**
 * It is typed as plain View, so callers get no subclass methods through it.
 */
public val View.change_source_bottom_divider: View get() = KaceViewUtils.a(this, R.id.I1, View::class.java)

public val View.container: LinearLayout get() = KaceViewUtils.a(this, R.id.a2, LinearLayout::class.java)

public val View.dialog_title: TextView get() = KaceViewUtils.a(this, R.id.X3, TextView::class.java)

public val View.progress_del: ProgressBar get() = KaceViewUtils.a(this, R.id.E9, ProgressBar::class.java)

public val View.publish_content: TextView get() = KaceViewUtils.a(this, R.id.K9, TextView::class.java)

/**
 * publish_leave and publish_stay are both Button and differ only in their ids.
 */
public val View.publish_leave: Button get() = KaceViewUtils.a(this, R.id.L9, Button::class.java)

public val View.publish_stay: Button get() = KaceViewUtils.a(this, R.id.M9, Button::class.java)
