/*
 * Exposes six change-source dialog controls as View extension properties. Each getter forwards the
 * receiver, an R.id constant and the expected class to KaceViewUtils.a. The types include a
 * RecyclerView and a UnityButton from com.renrezo.base.view.press.
 */
package kotlinx.android.synthetic.mfqbxssc.dialog_reader_chang_source.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrezo.base.view.press.UnityButton
import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.btn_change_source: UnityButton
  get() = KaceViewUtils.a(this, R.id.m, UnityButton::class.java)

public val View.img_source_collapse: ImageView
  get() = KaceViewUtils.a(this, R.id.L0, ImageView::class.java)

public val View.ll_change_source_content: LinearLayout
  get() = KaceViewUtils.a(this, R.id.j1, LinearLayout::class.java)

public val View.recl_change_source_content: RecyclerView
  get() = KaceViewUtils.a(this, R.id.J3, RecyclerView::class.java)

/**
 * The generic name scrollView clashes with any other imported View.scrollView extension, which
 * makes unqualified use ambiguous.
 */
public val View.scrollView: ScrollView
  get() = KaceViewUtils.a(this, R.id.y4, ScrollView::class.java)

public val View.txt_change_source_prompt: TextView
  get() = KaceViewUtils.a(this, R.id.T4, TextView::class.java)
