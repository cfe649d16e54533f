/*
 * Declares eight View extension properties. Each getter hands its receiver, an id from
 * com.talrovan.reader.R and the wanted class to KaceViewUtils.a, and exposes the result under the
 * declared type, including one RLinearLayout from the com.ruffian widget library.
 */
package kotlinx.android.synthetic.mfqbxssc.act_login.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout

public val View.agreeCheckView: ImageView
    get() = KaceViewUtils.a(this, R.id.i, ImageView::class.java)

public val View.img_close: ImageView
    get() = KaceViewUtils.a(this, R.id.g6, ImageView::class.java)

/**
 * R.id.L7 and R.id.l8 below are separate generated fields, since Kotlin names are case-sensitive.
 */
public val View.ll_bottom: LinearLayout
    get() = KaceViewUtils.a(this, R.id.L7, LinearLayout::class.java)

public val View.loginHintLayout: LinearLayout
    get() = KaceViewUtils.a(this, R.id.l8, LinearLayout::class.java)

public val View.rl_content: FrameLayout
    get() = KaceViewUtils.a(this, R.id.eb, FrameLayout::class.java)

public val View.txt_privacy_policy: TextView
    get() = KaceViewUtils.a(this, R.id.Se, TextView::class.java)

public val View.txt_service_policy: TextView
    get() = KaceViewUtils.a(this, R.id.Ve, TextView::class.java)

public val View.wechatLogin: RLinearLayout
    get() = KaceViewUtils.a(this, R.id.Rf, RLinearLayout::class.java)
