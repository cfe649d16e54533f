/*
 * Gives typed access to six widgets of a title-bar popup through extension getters on View, each
 * passing an id and a widget class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.mfqbxssc.popwindow_title_right.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * This has the same name and id as container in the sort popup and publish hint files, so
 * importing two of these packages into one file makes the name ambiguous.
 */
public val View.container: LinearLayout get() = KaceViewUtils.a(this, R.id.a2, LinearLayout::class.java)

public val View.linear_huancun: LinearLayout get() = KaceViewUtils.a(this, R.id.I7, LinearLayout::class.java)

public val View.linear_paixu: LinearLayout get() = KaceViewUtils.a(this, R.id.J7, LinearLayout::class.java)

public val View.relative_parent: RelativeLayout get() = KaceViewUtils.a(this, R.id.Fa, RelativeLayout::class.java)

public val View.tv_car_empty: TextView get() = KaceViewUtils.a(this, R.id.Ud, TextView::class.java)

public val View.tv_car_half: TextView get() = KaceViewUtils.a(this, R.id.Vd, TextView::class.java)
