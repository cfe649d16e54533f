package kotlinx.android.synthetic.main.layout_empty_catalog.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * Ids come from com.talrovan.reader.R, and these getters hold no state between reads.
 */
public val View.mask_no_text: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.t8)

public val View.rl_layout_empty_online: LinearLayout
  get() = KaceViewUtils.a<LinearLayout>(this, R.id.ib)
