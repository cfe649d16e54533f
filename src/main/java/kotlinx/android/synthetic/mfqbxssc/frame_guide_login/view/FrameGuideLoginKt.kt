/*
 * Provides the same two login properties for any View receiver. Each read passes the ids b1 and
 * Me, with their classes, to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.mfqbxssc.frame_guide_login.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.btn_login: Button
    get() = KaceViewUtils.a(this, R.id.b1, Button::class.java)

public val View.txt_login_ignore: TextView
    get() = KaceViewUtils.a(this, R.id.Me, TextView::class.java)
