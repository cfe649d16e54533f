package kotlinx.android.synthetic.main.dialog_download_clean.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import net.ralterio.kit.R

/**
 * These ids come from net.ralterio.kit.R, not com.talrovan.reader.R, so this layout's ids belong
 * to that module.
 */
val View.dialog_msg: TextView
    get() =
            KaceViewUtils.a(this, R.id.D, TextView::class.java)

val View.progress_del: ProgressBar
    get() =
            KaceViewUtils.a(this, R.id.k1, ProgressBar::class.java)

val View.container: LinearLayout
    get() =
            KaceViewUtils.a(this, R.id.x, LinearLayout::class.java)
