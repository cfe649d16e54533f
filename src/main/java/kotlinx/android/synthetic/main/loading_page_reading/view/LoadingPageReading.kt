/*
 * Gives any View the same three loading page properties, each passing the receiver, the same id as
 * its Activity and Fragment twin and the expected class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.loading_page_reading.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

public val View.loading_progressbar: ProgressBar
 get() = KaceViewUtils.a(this, R.id.D0, ProgressBar::class.java)

public val View.tv_loading_progress: TextView
 get() = KaceViewUtils.a(this, R.id.o2, TextView::class.java)

public val View.tv_novel_source: TextView
 get() = KaceViewUtils.a(this, R.id.q2, TextView::class.java)
