/*
 * Lets any View reach the center toast message TextView, looking it up by id on each read.
 */
package kotlinx.android.synthetic.main.view_center_toast.view

import android.view.View
import android.widget.TextView

import com.renrezo.base.R
import com.cytavel.kace.KaceViewUtils

internal val View.tv_toast_message: TextView
	get() = KaceViewUtils.findViewById(this, R.id.I, TextView::class.java)
