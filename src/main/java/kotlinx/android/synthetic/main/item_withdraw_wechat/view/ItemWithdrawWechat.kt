/*
 * Three View extension properties, each recomputed on every read by passing the receiver and a
 * com.talrovan.reader.R id to KaceViewUtils.a, typed per property.
 */
package kotlinx.android.synthetic.main.item_withdraw_wechat.view

import android.view.View
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RFrameLayout

public val View.labelText: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.p7)

public val View.rl_book_content: RFrameLayout
  get() = KaceViewUtils.a<RFrameLayout>(this, R.id.Za)

public val View.valueText: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.tf)
