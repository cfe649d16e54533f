/*
 * Gives Activity and Fragment a tv_title property for the R.id.u2 TextView, and routes both
 * through one private AndroidExtensionsBase getter that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.popup_loading

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

import net.ralterio.kit.R

/**
 * Access property for "popup_loading.xml"
 * @property tv_title (id = R.id.u2) as a TextView
 */

private val AndroidExtensionsBase.tv_title: TextView
  get() = this.findViewByIdCached(this, R.id.u2, TextView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title
