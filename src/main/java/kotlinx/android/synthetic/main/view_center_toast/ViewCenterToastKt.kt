/*
 * Reads the center toast message TextView from an Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase and calling findViewByIdCached. A receiver that is not of that type makes
 * the cast throw ClassCastException. The id comes from com.renrezo.base.R.
 */
package kotlinx.android.synthetic.main.view_center_toast

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.renrezo.base.R
import com.cytavel.kace.AndroidExtensionsBase

internal val Activity.tv_toast_message: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.I, TextView::class.java)

internal val Fragment.tv_toast_message: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.I, TextView::class.java)

private val AndroidExtensionsBase.tv_toast_message: TextView
	get() = findViewByIdCached(this, R.id.I, TextView::class.java)
