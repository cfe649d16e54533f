/*
 * Exposes four children of a view as typed extension properties. Each getter passes the receiver,
 * a fixed resource id and the expected class to KaceViewUtils.a on every read, because extension
 * properties cannot hold a field.
 */
package kotlinx.android.synthetic.main.frame_guide_new.view

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

val View.fl_main: FrameLayout
    get() = KaceViewUtils.a<FrameLayout>(this, R.id.L, FrameLayout::class.java)

val View.guide_img: ImageView
    get() = KaceViewUtils.a<ImageView>(this, R.id.P, ImageView::class.java)

val View.guide_root: RelativeLayout
    get() = KaceViewUtils.a<RelativeLayout>(this, R.id.Q, RelativeLayout::class.java)

val View.stub_login: ViewStub
    get() = KaceViewUtils.a<ViewStub>(this, R.id.b2, ViewStub::class.java)
