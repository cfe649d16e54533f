/*
 * These View extensions read the same R.id.a and R.id.G as the Activity and Fragment variants, but
 * they go through KaceViewUtils.a and work on any view.
 */
package kotlinx.android.synthetic.mfqbxssc.popup_download_manager_editor.view

import android.view.View
import android.widget.Button

import com.renrezo.downloadmanager.R
import com.cytavel.kace.KaceViewUtils

public val View.btn_delete: Button
      inline get() = KaceViewUtils.a<Button>(this, R.id.a, Button::class.java)
public val View.view_divider: View
      inline get() = KaceViewUtils.a<View>(this, R.id.G, View::class.java)
