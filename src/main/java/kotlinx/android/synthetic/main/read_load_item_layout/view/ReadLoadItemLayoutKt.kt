package kotlinx.android.synthetic.main.read_load_item_layout.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

/**
 * None of these getters has a backing field, so each read repeats the lookup. Ids come from
 * com.talrovan.reader.R, and each class literal must match its declared type.
 */
val View.load_chapter_name_tv: TextView
    get() = KaceViewUtils.a(this,
        com.talrovan.reader.R.id.d8,
        android.widget.TextView::class.java)

val View.load_chapter_num_tv: TextView
    get() = KaceViewUtils.a(this,
        com.talrovan.reader.R.id.e8,
        android.widget.TextView::class.java)

val View.loading_error_reload: Button
    get() = KaceViewUtils.a(this,
        com.talrovan.reader.R.id.g8,
        android.widget.Button::class.java)

val View.loading_progressbar: ProgressBar
    get() = KaceViewUtils.a(this,
        com.talrovan.reader.R.id.j8,
        android.widget.ProgressBar::class.java)

val View.tv_loading_progress: TextView
    get() = KaceViewUtils.a(this,
        com.talrovan.reader.R.id.ge,
        android.widget.TextView::class.java)
