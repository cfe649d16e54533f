package kotlinx.android.synthetic.main.iv_recommend.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * These ids come from com.dy.reader.R, not the com.talrovan.reader.R used in other files.
 */
public val View.bg: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.f)

public val View.icon_label: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.A0)

public val View.icon_selector: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.B0)
