package kotlinx.android.synthetic.main.dialog_cache_complete_with_err.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import net.ralterio.kit.R

/**
 * Each getter looks up its id on every call; ids come from net.ralterio.kit.R.
 */
val View.txt_dialog_top_title: TextView
    get() = findViewById(R.id.C2)!!

val View.txt_dialog_book_name: TextView
    get() = findViewById(R.id.z2)!!

val View.txt_known: TextView
    get() = findViewById(R.id.E2)!!

val View.container: LinearLayout
    get() = findViewById(R.id.x)!!
