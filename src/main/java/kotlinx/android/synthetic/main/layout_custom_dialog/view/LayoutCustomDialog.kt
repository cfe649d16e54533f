package kotlinx.android.synthetic.main.layout_custom_dialog.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import net.ralterio.kit.R

/**
 * Ids come from net.ralterio.kit.R. Names like content, title and message are generic, so a file
 * that imports another package with the same View extensions gets an ambiguous reference.
 */
public val View.content: LinearLayout
  get() = KaceViewUtils.a<LinearLayout>(this, R.id.y)

public val View.contentOverlay: LinearLayout
  get() = KaceViewUtils.a<LinearLayout>(this, R.id.z)

public val View.dialog_title: LinearLayout
  get() = KaceViewUtils.a<LinearLayout>(this, R.id.E)

public val View.message: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.I0)

public val View.negativeButton: Button
  get() = KaceViewUtils.a<Button>(this, R.id.a1)

public val View.positiveButton: Button
  get() = KaceViewUtils.a<Button>(this, R.id.i1)

public val View.title: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.g2)
