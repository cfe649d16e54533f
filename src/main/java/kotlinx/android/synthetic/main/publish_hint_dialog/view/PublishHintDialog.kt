package kotlinx.android.synthetic.main.publish_hint_dialog.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * These properties have no backing field, so every read makes the call again with this view, the
 * id and the expected class. The ids come from com.talrovan.reader.R, while the pull-to-refresh
 * layouts use net.ralterio.kit.R.
 */
public val View.change_source_bottom: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.H1, RelativeLayout::class.java)

public val View.change_source_bottom_divider: View
    get() = KaceViewUtils.a(this, R.id.I1, View::class.java)

public val View.container: LinearLayout
    get() = KaceViewUtils.a(this, R.id.a2, LinearLayout::class.java)

public val View.dialog_title: TextView
    get() = KaceViewUtils.a(this, R.id.X3, TextView::class.java)

public val View.progress_del: ProgressBar
    get() = KaceViewUtils.a(this, R.id.E9, ProgressBar::class.java)

public val View.publish_content: TextView
    get() = KaceViewUtils.a(this, R.id.K9, TextView::class.java)

public val View.publish_leave: Button
    get() = KaceViewUtils.a(this, R.id.L9, Button::class.java)

public val View.publish_stay: Button
    get() = KaceViewUtils.a(this, R.id.M9, Button::class.java)
