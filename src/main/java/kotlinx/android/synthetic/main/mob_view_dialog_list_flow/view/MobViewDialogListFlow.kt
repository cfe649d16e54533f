/*
 * Adds View properties for the media parts of the dialog list flow layout, each passing the
 * receiver, an id and the expected class to KaceViewUtils.a. The getters keep no backing field and
 * do not depend on each other, so they can be read in any order and every read makes a fresh call.
 */
package kotlinx.android.synthetic.main.mob_view_dialog_list_flow.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

import net.ralterio.kit.R

/**
 * Ids come from net.ralterio.kit.R. Each getter passes the same class that it declares as its return
 * type.
 */
public val View.materialPlatformContainer: RelativeLayout
 get() = KaceViewUtils.a(this, R.id.G0, RelativeLayout::class.java)

public val View.materialVideo: FrameLayout
 get() = KaceViewUtils.a(this, R.id.H0, FrameLayout::class.java)

/**
 * The declared type is RTextView from the ruffian widget library rather than TextView, so callers
 * get that class's API without casting.
 */
public val View.mobMediaAction: RTextView
 get() = KaceViewUtils.a(this, R.id.J0, RTextView::class.java)

public val View.mobMediaActionContainer: FrameLayout
 get() = KaceViewUtils.a(this, R.id.K0, FrameLayout::class.java)

public val View.mobMediaContainer: FrameLayout
 get() = KaceViewUtils.a(this, R.id.L0, FrameLayout::class.java)

public val View.mobMediaDesc: TextView
 get() = KaceViewUtils.a(this, R.id.M0, TextView::class.java)

public val View.mobMediaIcon: ImageView
 get() = KaceViewUtils.a(this, R.id.N0, ImageView::class.java)

/**
 * mobMediaImage is a FrameLayout container, not an ImageView, unlike mobMediaPicture.
 */
public val View.mobMediaImage: FrameLayout
 get() = KaceViewUtils.a(this, R.id.O0, FrameLayout::class.java)

/**
 * mobMediaInfo and mobMediaMaterial are the only ConstraintLayout getters in this layout.
 */
public val View.mobMediaInfo: ConstraintLayout
 get() = KaceViewUtils.a(this, R.id.P0, ConstraintLayout::class.java)

public val View.mobMediaMarketing: ImageView
 get() = KaceViewUtils.a(this, R.id.Q0, ImageView::class.java)

public val View.mobMediaMaterial: ConstraintLayout
 get() = KaceViewUtils.a(this, R.id.R0, ConstraintLayout::class.java)

public val View.mobMediaPicture: ImageView
 get() = KaceViewUtils.a(this, R.id.S0, ImageView::class.java)

/**
 * This getter uses AppCompatImageView while mobMediaIcon, mobMediaMarketing and mobMediaPicture
 * use plain ImageView, so the class argument and return type must change together.
 */
public val View.mobMediaPlatform: AppCompatImageView
 get() = KaceViewUtils.a(this, R.id.T0, AppCompatImageView::class.java)

public val View.mobMediaShake: FrameLayout
 get() = KaceViewUtils.a(this, R.id.U0, FrameLayout::class.java)

public val View.mobMediaTemplate: FrameLayout
 get() = KaceViewUtils.a(this, R.id.V0, FrameLayout::class.java)

public val View.mobMediaTitle: TextView
 get() = KaceViewUtils.a(this, R.id.W0, TextView::class.java)

public val View.mobMediaTitleContainer: FrameLayout
 get() = KaceViewUtils.a(this, R.id.X0, FrameLayout::class.java)
