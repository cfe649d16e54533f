/*
 * View extensions return a LinearLayout container and three TextViews, txt_edit, txt_sort_read and
 * txt_sort_update. Each getter passes the receiver, an id from com.renrezo.downloadmanager.R and
 * the class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.mfqbxssc.popup_download_manager_head_more.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.renrezo.downloadmanager.R
import com.cytavel.kace.KaceViewUtils

public val View.container: LinearLayout
      inline get() = KaceViewUtils.a<LinearLayout>(this, R.id.b, LinearLayout::class.java)
public val View.txt_edit: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.t, TextView::class.java)
public val View.txt_sort_read: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.A, TextView::class.java)
public val View.txt_sort_update: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.B, TextView::class.java)
