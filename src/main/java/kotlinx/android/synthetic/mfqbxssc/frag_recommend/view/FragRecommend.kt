/*
 * Exposes five children of a view as typed extension properties, each getter handing the receiver,
 * an id from com.talrovan.reader.R and the expected class to KaceViewUtils.a, with no backing
 * field so every read repeats the call.
 */
package kotlinx.android.synthetic.mfqbxssc.frag_recommend.view

import android.view.View
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.ui.widget.NavBarSquirmStrip

public val View.nbs_navigation: NavBarSquirmStrip
    get() = KaceViewUtils.a(this, R.id.J8, NavBarSquirmStrip::class.java)

public val View.rl_recommend_header: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.ob, RelativeLayout::class.java)

/**
 * Typed as a plain View, so callers get no widget-specific methods without a cast.
 */
public val View.view_recommend_header_search: View
    get() = KaceViewUtils.a(this, R.id.Af, View::class.java)

public val View.view_red_point: View
    get() = KaceViewUtils.a(this, R.id.Bf, View::class.java)

public val View.vp_recommend_content: ViewPager
    get() = KaceViewUtils.a(this, R.id.Kf, ViewPager::class.java)
