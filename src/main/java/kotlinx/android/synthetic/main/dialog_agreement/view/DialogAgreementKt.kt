package kotlinx.android.synthetic.main.dialog_agreement.view

import android.view.View
import android.widget.TextView
import com.talrovan.reader.R
import com.ruffian.library.widget.RTextView

/**
 * Each getter runs findViewById on every access; ids come from com.talrovan.reader.R.
 */
val View.tv_cancel: TextView
    get() = findViewById<TextView>(R.id.Td)!!

val View.tv_desc: TextView
    get() = findViewById<TextView>(R.id.ce)!!

val View.privacyPolicy: TextView
    get() = findViewById<TextView>(R.id.w9)!!

val View.tv_sure: RTextView
    get() = findViewById<RTextView>(R.id.ye)!!
