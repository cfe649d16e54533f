package kotlinx.android.synthetic.main.popup_login_loading.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * Access property for "popup_login_loading.xml"
 * @property txt_title (id = R.id.G2) as a TextView
 */

public val View.txt_title: TextView
  get() = KaceViewUtils.a(this, R.id.G2, TextView::class.java)
