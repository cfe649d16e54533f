/*
 * Activity and Fragment extensions expose a delete button and a divider. Each public getter casts
 * its receiver to AndroidExtensionsBase and hands off to a private inline getter. That getter
 * calls findViewByIdCached with an id from com.renrezo.downloadmanager.R.
 */
package kotlinx.android.synthetic.mfqbxssc.popup_download_manager_editor

import android.app.Activity
import android.view.View
import android.widget.Button

import androidx.fragment.app.Fragment

import com.renrezo.downloadmanager.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and
 * the Fragment getters below fail the same way.
 */
public val Activity.btn_delete: Button
      get() = (this as AndroidExtensionsBase).btn_delete
private inline val AndroidExtensionsBase.btn_delete: Button
      get() = findViewByIdCached<Button>(this, R.id.a, Button::class.java)
public val Activity.view_divider: View
      get() = (this as AndroidExtensionsBase).view_divider
private inline val AndroidExtensionsBase.view_divider: View
      get() = findViewByIdCached<View>(this, R.id.G, View::class.java)
public val Fragment.btn_delete: Button
      get() = (this as AndroidExtensionsBase).btn_delete
public val Fragment.view_divider: View
      get() = (this as AndroidExtensionsBase).view_divider
