package kotlinx.android.synthetic.main.popup_loading.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * Access property for "popup_loading.xml"
 * @property tv_title (id = R.id.u2) as a TextView
 */

public val View.tv_title: TextView
  get() = KaceViewUtils.a(this, R.id.u2, TextView::class.java)
