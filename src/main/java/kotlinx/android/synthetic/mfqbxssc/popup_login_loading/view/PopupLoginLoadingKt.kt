/*
 * This is the View-based counterpart of txt_title: it uses the same R.id.Ye but goes through
 * KaceViewUtils.a on any view.
 */
package kotlinx.android.synthetic.mfqbxssc.popup_login_loading.view

import android.view.View
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.txt_title: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.Ye, TextView::class.java)
