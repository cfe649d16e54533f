/*
 * Gives Activity and Fragment a txt_title property for the R.id.G2 TextView, and routes both
 * through one private AndroidExtensionsBase getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.popup_login_loading

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

import net.ralterio.kit.R

/**
 * Access property for "popup_login_loading.xml"
 * @property txt_title (id = R.id.G2) as a TextView
 */

private val AndroidExtensionsBase.txt_title: TextView
  get() = this.findViewByIdCached(this, R.id.G2, TextView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.txt_title: TextView
  get() = (this as AndroidExtensionsBase).txt_title

public val Fragment.txt_title: TextView
  get() = (this as AndroidExtensionsBase).txt_title
