/*
 * Lets any View reach its tip text view by id F2 through KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.in_favorite_result.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

val View.txt_tip: TextView
    get() = KaceViewUtils.a<TextView>(this, R.id.F2, TextView::class.java)
