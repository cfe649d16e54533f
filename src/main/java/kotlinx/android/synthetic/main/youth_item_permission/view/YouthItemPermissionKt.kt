/*
 * Gives any View two TextView properties, and each getter passes itself, an id from
 * net.ralterio.kit.R and TextView::class.java to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.youth_item_permission.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import net.ralterio.kit.R

public inline val View.tv_permission_desc: TextView
  get() = KaceViewUtils.a(this, R.id.tv_permission_desc, TextView::class.java)

public inline val View.tv_permission_explain: TextView
  get() = KaceViewUtils.a(this, R.id.tv_permission_explain, TextView::class.java)
