package kotlinx.android.synthetic.main.layout_empty.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import net.ralterio.kit.R

/**
 * On every read, each getter passes its receiver and an id from net.ralterio.kit.R to
 * KaceViewUtils.a.
 */
public val View.emptyImg: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.F)

public val View.emptyMsg: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.G)

public val View.empty_layout: ConstraintLayout
  get() = KaceViewUtils.a<ConstraintLayout>(this, R.id.H)
