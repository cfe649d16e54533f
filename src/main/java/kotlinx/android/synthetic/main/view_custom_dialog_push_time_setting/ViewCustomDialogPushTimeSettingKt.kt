/*
 * Exposes the push-time dialog's TimePicker on an Activity or a Fragment. Both public getters cast
 * the receiver to AndroidExtensionsBase before calling findViewByIdCached, so only receivers of
 * that type can read it without a ClassCastException.
 */
package kotlinx.android.synthetic.main.view_custom_dialog_push_time_setting

import android.app.Activity

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

import net.ralterio.kit.ui.widget.TimePicker

internal val Activity.timepicker: TimePicker
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.td, TimePicker::class.java)

internal val Fragment.timepicker: TimePicker
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.td, TimePicker::class.java)

/**
 * This form is private to the file and skips the cast.
 */
private val AndroidExtensionsBase.timepicker: TimePicker
	get() = findViewByIdCached(this, R.id.td, TimePicker::class.java)
