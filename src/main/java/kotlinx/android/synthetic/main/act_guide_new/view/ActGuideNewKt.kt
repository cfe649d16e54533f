/*
 * Exposes vp_guide_pager on any View as a ViewPager, returned from KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.act_guide_new.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.KaceViewUtils
import net.ralterio.kit.R

val View.vp_guide_pager: ViewPager
    get() = KaceViewUtils.a(this, R.id.N2, ViewPager::class.java)
