/*
 * Exposes the reader feedback dialog's controls as View extension properties: two buttons, seven
 * checkboxes, a title, and the LinearLayout and ScrollView that hold the content. Each getter
 * forwards the receiver, an R.id constant and the widget class to KaceViewUtils.a, and keeps
 * nothing between reads.
 */
package kotlinx.android.synthetic.mfqbxssc.dialog_reader_feedback.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.btn_feedback_cancel: Button
  get() = KaceViewUtils.a(this, R.id.s, Button::class.java)

public val View.btn_feedback_submit: Button
  get() = KaceViewUtils.a(this, R.id.t, Button::class.java)

/**
 * The seven cb_feedback_ checkboxes map to ids B through H in declared order, one property per id.
 */
public val View.cb_feedback_cache_fail: CheckBox
  get() = KaceViewUtils.a(this, R.id.B, CheckBox::class.java)

public val View.cb_feedback_chapter_content_error: CheckBox
  get() = KaceViewUtils.a(this, R.id.C, CheckBox::class.java)

public val View.cb_feedback_chapter_content_repeat: CheckBox
  get() = KaceViewUtils.a(this, R.id.D, CheckBox::class.java)

public val View.cb_feedback_chapter_empty: CheckBox
  get() = KaceViewUtils.a(this, R.id.E, CheckBox::class.java)

public val View.cb_feedback_chapter_sequence_error: CheckBox
  get() = KaceViewUtils.a(this, R.id.F, CheckBox::class.java)

public val View.cb_feedback_reading_cache_error: CheckBox
  get() = KaceViewUtils.a(this, R.id.G, CheckBox::class.java)

public val View.cb_feedback_typesetting_error: CheckBox
  get() = KaceViewUtils.a(this, R.id.H, CheckBox::class.java)

public val View.dialog_title: TextView
  get() = KaceViewUtils.a(this, R.id.g0, TextView::class.java)

public val View.ll_feedback_content: LinearLayout
  get() = KaceViewUtils.a(this, R.id.m1, LinearLayout::class.java)

public val View.sv_feedback_content: ScrollView
  get() = KaceViewUtils.a(this, R.id.H4, ScrollView::class.java)
