/*
 * Declares nine View extension properties, each handing the receiver, one R.id value and the class
 * of its declared type to KaceViewUtils.a, including the library types RTextView and DingTextView.
 */
package kotlinx.android.synthetic.main.dialog_home_red_second.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

import net.ralterio.kit.view.DingTextView

public val View.moneyDescText: RTextView
    get() = KaceViewUtils.a(this, R.id.D8, RTextView::class.java)

public val View.home_dialog_hand: ImageView
    get() = KaceViewUtils.a(this, R.id.K5, ImageView::class.java)

/**
 * home_red_bottom and home_red_bottom_text use separate ids, N5 and O5, so the LinearLayout and
 * its TextView are reached independently.
 */
public val View.home_red_bottom: LinearLayout
    get() = KaceViewUtils.a(this, R.id.N5, LinearLayout::class.java)

public val View.home_red_bottom_text: TextView
    get() = KaceViewUtils.a(this, R.id.O5, TextView::class.java)

public val View.home_red_button: TextView
    get() = KaceViewUtils.a(this, R.id.P5, TextView::class.java)

public val View.home_red_desc: TextView
    get() = KaceViewUtils.a(this, R.id.Q5, TextView::class.java)

public val View.home_red_num: LinearLayout
    get() = KaceViewUtils.a(this, R.id.R5, LinearLayout::class.java)

/**
 * home_red_num_text is typed DingTextView, while its neighbour home_red_num is the LinearLayout
 * under R.id.R5.
 */
public val View.home_red_num_text: DingTextView
    get() = KaceViewUtils.a(this, R.id.S5, DingTextView::class.java)

public val View.home_red_title: TextView
    get() = KaceViewUtils.a(this, R.id.T5, TextView::class.java)
