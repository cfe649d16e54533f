/*
 * View extensions return the content LinearLayout and three TextViews of the
 * popup_reader_option_header_more layout: txt_reader_action_mark, txt_reader_book_detail and
 * txt_reader_report. Each getter goes through KaceViewUtils.a with an id from com.dy.reader.R.
 */
package kotlinx.android.synthetic.mfqbxssc.popup_reader_option_header_more.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.ll_header_more_content: LinearLayout
      inline get() = KaceViewUtils.a<LinearLayout>(this, R.id.n1, LinearLayout::class.java)
public val View.txt_reader_action_mark: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.h5, TextView::class.java)
public val View.txt_reader_book_detail: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.k5, TextView::class.java)
public val View.txt_reader_report: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.D5, TextView::class.java)
