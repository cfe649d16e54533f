/*
 * Exposes the speed option dialog's five controls as View extension properties. Each getter
 * forwards its receiver, one R.id constant and the target class to KaceViewUtils.a, and returns
 * that result as the declared widget type, holding no state between reads.
 */
package kotlinx.android.synthetic.mfqbxssc.dialog_reader_auto_read_option.view

import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.ll_exit: LinearLayout
  get() = KaceViewUtils.a(this, R.id.l1, LinearLayout::class.java)

public val View.skbar_speed: SeekBar
  get() = KaceViewUtils.a(this, R.id.D4, SeekBar::class.java)

public val View.txt_fast: TextView
  get() = KaceViewUtils.a(this, R.id.b5, TextView::class.java)

public val View.txt_slow: TextView
  get() = KaceViewUtils.a(this, R.id.I5, TextView::class.java)

public val View.txt_speed: TextView
  get() = KaceViewUtils.a(this, R.id.N5, TextView::class.java)
