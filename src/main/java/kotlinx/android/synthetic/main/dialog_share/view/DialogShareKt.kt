/*
 * Adds nine share-dialog properties to View. Each is one call to KaceViewUtils.a with the
 * receiver, an id from net.ralterio.kit.R and TextView or LinearLayout as the expected class.
 */
package kotlinx.android.synthetic.main.dialog_share.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

/**
 * Every accessor here extends all Views, and ids resolve against net.ralterio.kit.R.
 */
public val View.tv_share_cancel
    get() = KaceViewUtils.a(this, R.id.t2, TextView::class.java)

/**
 * txt_title is the only TextView besides tv_share_cancel; every other accessor here expects
 * LinearLayout.
 */
public val View.txt_title
    get() = KaceViewUtils.a(this, R.id.G2, TextView::class.java)

public val View.ll_share_qq
    get() = KaceViewUtils.a(this, R.id.t0, LinearLayout::class.java)

public val View.ll_share_wechat
    get() = KaceViewUtils.a(this, R.id.w0, LinearLayout::class.java)

public val View.ll_share_url
    get() = KaceViewUtils.a(this, R.id.v0, LinearLayout::class.java)

public val View.ll_share_wechat_circle
    get() = KaceViewUtils.a(this, R.id.x0, LinearLayout::class.java)

public val View.ll_share_qzone
    get() = KaceViewUtils.a(this, R.id.u0, LinearLayout::class.java)

public val View.ll_share_loading
    get() = KaceViewUtils.a(this, R.id.s0, LinearLayout::class.java)

public val View.ll_share_content
    get() = KaceViewUtils.a(this, R.id.r0, LinearLayout::class.java)
