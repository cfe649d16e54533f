/*
 * Gives a view typed access to six children, among them a CustomWebView, ImageViews,
 * RelativeLayouts and a TextView, by passing the receiver, an id from com.talrovan.reader.R and
 * the target class to KaceViewUtils.a. Extension properties hold no state, so each read repeats
 * that call.
 */
package kotlinx.android.synthetic.mfqbxssc.frag_web_view.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.utils.CustomWebView

public val View.img_web_view_header_search: ImageView
    get() = KaceViewUtils.a(this, R.id.x6, ImageView::class.java)

public val View.iv_top_shadow: ImageView
    get() = KaceViewUtils.a(this, R.id.m7, ImageView::class.java)

public val View.rl_web_view_content: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.zb, RelativeLayout::class.java)

public val View.rl_web_view_header: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.Ab, RelativeLayout::class.java)

public val View.txt_web_view_header_title: TextView
    get() = KaceViewUtils.a(this, R.id.gf, TextView::class.java)

public val View.web_view_content: CustomWebView
    get() = KaceViewUtils.a(this, R.id.Nf, CustomWebView::class.java)
