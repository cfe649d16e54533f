/*
 * Three View extension properties whose ids come from net.ralterio.kit.R; every read passes the
 * receiver and that id to KaceViewUtils.a, typed as declared.
 */
package kotlinx.android.synthetic.main.layout_error.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import net.ralterio.kit.R

public val View.error_layout: ConstraintLayout
  get() = KaceViewUtils.a<ConstraintLayout>(this, R.id.I)

public val View.iv: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.b0)

public val View.msg: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.Z0)
