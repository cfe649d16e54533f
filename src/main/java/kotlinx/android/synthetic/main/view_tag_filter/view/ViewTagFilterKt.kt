/*
 * Gives typed, nullable lookups of six child views on any View receiver. Each extension passes its
 * receiver, one com.talrovan.reader.R.id constant and the expected widget class to
 * KaceViewUtils.a, and returns that result as the declared type.
 */
package kotlinx.android.synthetic.main.view_tag_filter.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

public inline fun View.getRecyclerViewContainer(): LinearLayout? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.va, LinearLayout::class.java)

public inline fun View.getRecyclerView(): RecyclerView? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.ua, RecyclerView::class.java)

public inline fun View.getSwitchView(): LinearLayout? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.xc, LinearLayout::class.java)

public inline fun View.getSwitchTextView(): TextView? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.wc, TextView::class.java)

public inline fun View.getSwitchArrowView(): ImageView? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.vc, ImageView::class.java)

/**
 * O2 here is the com.talrovan.reader.R field, which has nothing to do with the net.ralterio.kit.R
 * O2 used by getWeb_container.
 */
public inline fun View.getDefaultAll(): TextView? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.O2, TextView::class.java)
