/*
 * Gives any View typed shortcuts to the widgets of the reader's bottom option panel, including a
 * brightness CheckBox, two SeekBars and several TextViews and layouts. Each getter hands its
 * receiver, one id from R.id and its declared type's Class to KaceViewUtils.a. It returns the
 * result fresh on every read, with nothing cached and no required call order.
 */
package kotlinx.android.synthetic.mfqbxssc.reader_option_bottom.view

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * Each read calls KaceViewUtils.a again. Reading the property once into a local avoids the
 * repeated call when several of its members are used in a row.
 */
val View.ckb_reader_brightness_system: CheckBox
    get() = KaceViewUtils.a(this, R.id.L, CheckBox::class.java)

val View.ibtn_reader_faceback: ImageView
    get() = KaceViewUtils.a(this, R.id.w0, ImageView::class.java)

val View.ibtn_reader_night: ImageView
    get() = KaceViewUtils.a(this, R.id.y0, ImageView::class.java)

val View.jump_back: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Q0, LinearLayout::class.java)

val View.ll_reader_bottom_option: LinearLayout
    get() = KaceViewUtils.a(this, R.id.s1, LinearLayout::class.java)

val View.rlReaderNight: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.T3, RelativeLayout::class.java)

val View.rl_content: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Y3, LinearLayout::class.java)

val View.rl_jump_back: FrameLayout
    get() = KaceViewUtils.a(this, R.id.Z3, FrameLayout::class.java)

val View.rl_light: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.a4, RelativeLayout::class.java)

val View.rl_reader_catalog: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.e4, RelativeLayout::class.java)

val View.rl_reader_change_chapter: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.f4, RelativeLayout::class.java)

val View.rl_reader_light: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.j4, RelativeLayout::class.java)

/**
 * This has the same name and id as the reader_cover property but is typed RelativeLayout.
 * Importing both into one file makes the name ambiguous, so one must be imported under an alias.
 */
val View.rl_reader_option_bottom: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.k4, RelativeLayout::class.java)

val View.rl_reader_setting: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.l4, RelativeLayout::class.java)

/**
 * The two SeekBars use separate ids, B4 and C4, so each property reaches its own widget.
 */
val View.skbar_reader_brightness_change: SeekBar
    get() = KaceViewUtils.a(this, R.id.B4, SeekBar::class.java)

val View.skbar_reader_chapter_change: SeekBar
    get() = KaceViewUtils.a(this, R.id.C4, SeekBar::class.java)

val View.txt_chapter_percent: TextView
    get() = KaceViewUtils.a(this, R.id.V4, TextView::class.java)

val View.txt_cur_chapter_name: TextView
    get() = KaceViewUtils.a(this, R.id.X4, TextView::class.java)

val View.txt_reader_catalog: TextView
    get() = KaceViewUtils.a(this, R.id.l5, TextView::class.java)

val View.txt_reader_chapter_next: TextView
    get() = KaceViewUtils.a(this, R.id.n5, TextView::class.java)

val View.txt_reader_chapter_previous: TextView
    get() = KaceViewUtils.a(this, R.id.o5, TextView::class.java)

val View.txt_reader_light: TextView
    get() = KaceViewUtils.a(this, R.id.u5, TextView::class.java)

val View.txt_reader_night: TextView
    get() = KaceViewUtils.a(this, R.id.z5, TextView::class.java)

/**
 * The txt_ properties request plain TextView, unlike the AppCompatTextView ones in reader_cover,
 * so only TextView members are reachable through them without a cast.
 */
val View.txt_reader_setting: TextView
    get() = KaceViewUtils.a(this, R.id.E5, TextView::class.java)
