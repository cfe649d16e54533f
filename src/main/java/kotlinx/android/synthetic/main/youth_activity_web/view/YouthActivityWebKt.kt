/*
 * Gives nullable typed lookups on a View for a header, two progress bars, a loading layout and a
 * MobWebView. Every id comes from net.ralterio.kit.R and is passed with the widget class to
 * KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.youth_activity_web.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

public inline fun View.getCl_activity_header(): ConstraintLayout? = com.cytavel.kace.KaceViewUtils.a(this, net.ralterio.kit.R.id.v, ConstraintLayout::class.java)

public inline fun View.getIv_activity_header_back(): ImageView? = com.cytavel.kace.KaceViewUtils.a(this, net.ralterio.kit.R.id.c0, ImageView::class.java)

/**
 * g1 here and P2 in getWeb_progress are two distinct ProgressBar ids, so a caller must choose the
 * getter for the bar it means.
 */
public inline fun View.getPb_web_loading(): ProgressBar? = com.cytavel.kace.KaceViewUtils.a(this, net.ralterio.kit.R.id.g1, ProgressBar::class.java)

public inline fun View.getRl_web_loading(): RelativeLayout? = com.cytavel.kace.KaceViewUtils.a(this, net.ralterio.kit.R.id.D1, RelativeLayout::class.java)

public inline fun View.getTv_activity_header_title(): TextView? = com.cytavel.kace.KaceViewUtils.a(this, net.ralterio.kit.R.id.k2, TextView::class.java)

/**
 * O2 here is a field of net.ralterio.kit.R, not com.talrovan.reader.R. The same field name in the
 * tag filter file refers to a different resource class.
 */
public inline fun View.getWeb_container(): net.ralterio.kit.mob.ui.widget.MobWebView? = com.cytavel.kace.KaceViewUtils.a(this, net.ralterio.kit.R.id.O2, net.ralterio.kit.mob.ui.widget.MobWebView::class.java)

/**
 * This is the second ProgressBar lookup, by P2. Like every id in this file, it comes from
 * net.ralterio.kit.R rather than com.talrovan.reader.R.
 */
public inline fun View.getWeb_progress(): ProgressBar? = com.cytavel.kace.KaceViewUtils.a(this, net.ralterio.kit.R.id.P2, ProgressBar::class.java)
