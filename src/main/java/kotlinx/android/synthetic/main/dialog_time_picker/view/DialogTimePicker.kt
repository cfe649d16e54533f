/*
 * Extension properties on View expose the time-picker dialog's widgets: six TextViews for the
 * start and stop hour, colon and minute, eight ImageButtons for stepping, four LinearLayout
 * containers and two RelativeLayout rows. Each getter passes its receiver, a layout id and the
 * expected widget class to KaceViewUtils.a and returns that call's result under the declared type.
 * The properties share no state, so they can be read in any order, and the caller chooses which
 * View serves as the receiver.
 */
package kotlinx.android.synthetic.main.dialog_time_picker.view

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * Each accessor is a getter with no backing field, so every read repeats the lookup; keep the
 * result in a local when it is used many times. These ids come from net.ralterio.kit.R, not the
 * app's R.
 */
public val View.start_hour_display: TextView
  get() = KaceViewUtils.a(this, R.id.start_hour_display, TextView::class.java)

/**
 * Start and stop each have their own colon id, so the two separators can be styled or hidden
 * separately.
 */
public val View.start_colon: TextView
  get() = KaceViewUtils.a(this, R.id.start_colon, TextView::class.java)

public val View.stop_hour_display: TextView
  get() = KaceViewUtils.a(this, R.id.stop_hour_display, TextView::class.java)

public val View.stop_colon: TextView
  get() = KaceViewUtils.a(this, R.id.stop_colon, TextView::class.java)

public val View.start_min_display: TextView
  get() = KaceViewUtils.a(this, R.id.start_min_display, TextView::class.java)

public val View.stop_min_display: TextView
  get() = KaceViewUtils.a(this, R.id.stop_min_display, TextView::class.java)

/**
 * The eight buttons cover start or stop, hour or minute, and plus or minus, and their declared
 * type is ImageButton, so callers can attach listeners without a cast.
 */
public val View.start_hour_plus: ImageButton
  get() = KaceViewUtils.a(this, R.id.start_hour_plus, ImageButton::class.java)

public val View.start_hour_minus: ImageButton
  get() = KaceViewUtils.a(this, R.id.start_hour_minus, ImageButton::class.java)

public val View.start_min_plus: ImageButton
  get() = KaceViewUtils.a(this, R.id.start_min_plus, ImageButton::class.java)

public val View.start_min_minus: ImageButton
  get() = KaceViewUtils.a(this, R.id.start_min_minus, ImageButton::class.java)

public val View.stop_hour_plus: ImageButton
  get() = KaceViewUtils.a(this, R.id.stop_hour_plus, ImageButton::class.java)

public val View.stop_hour_minus: ImageButton
  get() = KaceViewUtils.a(this, R.id.stop_hour_minus, ImageButton::class.java)

public val View.stop_min_plus: ImageButton
  get() = KaceViewUtils.a(this, R.id.stop_min_plus, ImageButton::class.java)

public val View.stop_min_minus: ImageButton
  get() = KaceViewUtils.a(this, R.id.stop_min_minus, ImageButton::class.java)

public val View.start_hour_container: LinearLayout
  get() = KaceViewUtils.a(this, R.id.start_hour_container, LinearLayout::class.java)

public val View.start_min_container: LinearLayout
  get() = KaceViewUtils.a(this, R.id.start_min_container, LinearLayout::class.java)

public val View.stop_hour_container: LinearLayout
  get() = KaceViewUtils.a(this, R.id.stop_hour_container, LinearLayout::class.java)

public val View.stop_min_container: LinearLayout
  get() = KaceViewUtils.a(this, R.id.stop_min_container, LinearLayout::class.java)

/**
 * The two rows are declared as RelativeLayout; whether a mismatched widget class fails is decided
 * inside KaceViewUtils.a, not here.
 */
public val View.rl_start_time: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.rl_start_time, RelativeLayout::class.java)

public val View.rl_stop_time: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.rl_stop_time, RelativeLayout::class.java)
