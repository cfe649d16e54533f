/*
 * Looks up the same id w5 as the Activity and Fragment getter, but starting from any View.
 */
package kotlinx.android.synthetic.main.reader_loading.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils

val View.txt_reader_loading_message: TextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.w5,
        android.widget.TextView::class.java)
