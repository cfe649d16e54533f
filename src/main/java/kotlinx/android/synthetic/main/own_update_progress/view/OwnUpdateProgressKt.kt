package kotlinx.android.synthetic.main.own_update_progress.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * Access property for "own_update_progress.xml"
 * @property appstart_text (id = R.id.e) as a TextView
 * @property loading_progressbar (id = R.id.D0) as a ProgressBar
 * @property umeng_update_frame (id = R.id.I2) as a LinearLayout
 */

public val View.appstart_text: TextView
  get() = KaceViewUtils.a(this, R.id.e, TextView::class.java)

public val View.loading_progressbar: ProgressBar
  get() = KaceViewUtils.a(this, R.id.D0, ProgressBar::class.java)

/**
 * This shares its name and id with the own_update_dialog accessor; where both layouts are used,
 * import only one of the two packages.
 */
public val View.umeng_update_frame: LinearLayout
  get() = KaceViewUtils.a(this, R.id.I2, LinearLayout::class.java)
