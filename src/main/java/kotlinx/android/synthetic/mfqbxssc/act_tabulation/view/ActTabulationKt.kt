/*
 * Gives any View typed properties for the tabulation layout, built the same way as the splash
 * ones, with each getter calling KaceViewUtils.a with its own id and class on every read.
 */
package kotlinx.android.synthetic.mfqbxssc.act_tabulation.view

import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.rl_tabulation_root: RelativeLayout
    get() = KaceViewUtils.a(this@rl_tabulation_root, R.id.tb, RelativeLayout::class.java)

public val View.rl_tabulation_header: RelativeLayout
    get() = KaceViewUtils.a(this@rl_tabulation_header, R.id.sb, RelativeLayout::class.java)

public val View.view_tabulation_header_shadow: View
    get() = KaceViewUtils.a(this@view_tabulation_header_shadow, R.id.Cf, View::class.java)

/**
 * Typed as WebView, so callers reach the WebView API without a cast.
 */
public val View.web_tabulation_content: WebView
    get() = KaceViewUtils.a(this@web_tabulation_content, R.id.Mf, WebView::class.java)
