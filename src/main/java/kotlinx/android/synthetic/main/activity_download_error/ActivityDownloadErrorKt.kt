/*
 * Gives Activity and Fragment typed access to a download-error button and image. Private getters
 * on AndroidExtensionsBase call findViewByIdCached with ids from net.ralterio.kit.R. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads the matching private getter.
 */
package kotlinx.android.synthetic.main.activity_download_error

import android.app.Activity
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.button_downloadError: Button
  get() = findViewByIdCached(this, net.ralterio.kit.R.id.q, Button::class.java)

private val AndroidExtensionsBase.image_downloadError: ImageView
  get() = findViewByIdCached(this, net.ralterio.kit.R.id.S, ImageView::class.java)

/**
 * The cast throws ClassCastException unless the Activity implements AndroidExtensionsBase.
 */
public val Activity.button_downloadError: Button
  get() = (this as AndroidExtensionsBase).button_downloadError

public val Activity.image_downloadError: ImageView
  get() = (this as AndroidExtensionsBase).image_downloadError

public val Fragment.button_downloadError: Button
  get() = (this as AndroidExtensionsBase).button_downloadError

public val Fragment.image_downloadError: ImageView
  get() = (this as AndroidExtensionsBase).image_downloadError
