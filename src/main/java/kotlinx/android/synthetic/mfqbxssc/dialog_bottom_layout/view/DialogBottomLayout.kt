package kotlinx.android.synthetic.mfqbxssc.dialog_bottom_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

/**
 * These ids come from com.talrovan.reader.R, not from a library module's R class.
 */
val View.cancel_tv: TextView
    get() = KaceViewUtils.a<TextView>(this, com.talrovan.reader.R.id.p1, TextView::class.java) 

val View.menu_ll: LinearLayout
    get() = KaceViewUtils.a<LinearLayout>(this, com.talrovan.reader.R.id.w8, LinearLayout::class.java)
