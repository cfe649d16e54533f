/*
 * Five View extension properties, one per id from com.talrovan.reader.R; each getter hands its
 * receiver and id to KaceViewUtils.a and returns the result as its declared type, holding nothing
 * between reads.
 */
package kotlinx.android.synthetic.main.layout_bookmark_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.bookmark_divider: View
  get() = KaceViewUtils.a<View>(this, R.id.r0)

public val View.item_bookmark_delete: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.Q6)

public val View.item_bookmark_desc: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.R6)

public val View.item_bookmark_time: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.S6)

public val View.item_bookmark_title: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.T6)
