/*
 * Mirrors the four properties of the act_reader package for View receivers. They use the same ids
 * from com.dy.reader.R and the same classes, but resolve through KaceViewUtils.a instead of
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.mfqbxssc.act_reader.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.dl_reader_content: DrawerLayout
    get() = KaceViewUtils.a(this, R.id.i0, DrawerLayout::class.java)

public val View.img_reader_guide_action: ImageView
    get() = KaceViewUtils.a(this, R.id.I0, ImageView::class.java)

public val View.img_reader_guide_option: ImageView
    get() = KaceViewUtils.a(this, R.id.J0, ImageView::class.java)

public val View.rl_reader_guide: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.g4, RelativeLayout::class.java)
