package kotlinx.android.synthetic.main.item_reader_loading.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * These getters keep no stored value, so KaceViewUtils.a runs on every access. R here is
 * com.dy.reader.R, unlike the other layouts, which use com.talrovan.reader.R.
 */
public val View.btn_reader_loading_refresh: Button
	get() = KaceViewUtils.a(this, R.id.u, Button::class.java)

public val View.pgbar_reader_loading_progress: ProgressBar
	get() = KaceViewUtils.a(this, R.id.O2, ProgressBar::class.java)

public val View.txt_reader_loading_chapter: TextView
	get() = KaceViewUtils.a(this, R.id.v5, TextView::class.java)

public val View.txt_reader_loading_prompt: TextView
	get() = KaceViewUtils.a(this, R.id.x5, TextView::class.java)

public val View.txt_reader_loading_sequence: TextView
	get() = KaceViewUtils.a(this, R.id.y5, TextView::class.java)
