/*
 * Gives any View typed properties for the splash layout. Each getter passes the receiver, a
 * com.talrovan.reader.R id and a widget class to KaceViewUtils.a, and returns that result as the
 * declared widget type.
 */
package kotlinx.android.synthetic.mfqbxssc.act_splash.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * There is no backing field, so every read calls KaceViewUtils.a again.
 */
public val View.rl_splash_root: RelativeLayout
    get() = KaceViewUtils.a(this@rl_splash_root, R.id.rb, RelativeLayout::class.java)

public val View.fl_splash_content: FrameLayout
    get() = KaceViewUtils.a(this@fl_splash_content, R.id.q5, FrameLayout::class.java)

public val View.img_splash_logo: ImageView
    get() = KaceViewUtils.a(this@img_splash_logo, R.id.r6, ImageView::class.java)

public val View.ll_splash_media: LinearLayout
    get() = KaceViewUtils.a(this@ll_splash_media, R.id.Y7, LinearLayout::class.java)
