/*
 * Reads the push-time dialog's TimePicker from any View through KaceViewUtils.findViewById,
 * repeating the lookup on every access.
 */
package kotlinx.android.synthetic.main.view_custom_dialog_push_time_setting.view

import android.view.View

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.ui.widget.TimePicker

internal val View.timepicker: TimePicker
	get() = KaceViewUtils.findViewById(this, R.id.td, TimePicker::class.java)
