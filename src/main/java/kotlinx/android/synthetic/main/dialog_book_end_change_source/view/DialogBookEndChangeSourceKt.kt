/*
 * Finds the same four dialog views beneath a given View through findViewById on each read; !!
 * turns a missing id into NullPointerException.
 */
package kotlinx.android.synthetic.main.dialog_book_end_change_source.view

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dy.reader.R

val View.btn_confirm: Button
    get() = findViewById(R.id.r)!!

val View.btn_cancel: Button
    get() = findViewById(R.id.l)!!

val View.recl_change_source: RecyclerView
    get() = findViewById(R.id.I3)!!

val View.view_bottom_divider: View
    get() = findViewById(R.id.S5)!!
