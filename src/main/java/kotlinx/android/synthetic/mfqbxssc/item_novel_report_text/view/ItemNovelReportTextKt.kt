/*
 * Lets any View read rl_source_content, typed as RTextView, through KaceViewUtils.a with the
 * receiver, R.id.q4 and RTextView's class.
 */
package kotlinx.android.synthetic.mfqbxssc.item_novel_report_text.view

import android.view.View

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

val View.`rl_source_content`: RTextView
    get() = KaceViewUtils.a(this, R.id.q4, RTextView::class.java)
