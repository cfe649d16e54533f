/*
 * Adds four View extension properties, each passing the receiver, one R.id value and a class
 * matching its declared type to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.dialog_home_red_first.view

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.airbnb.lottie.LottieAnimationView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.btn_bind: ImageView
    get() = KaceViewUtils.a(this, R.id.S0, ImageView::class.java)

public val View.guideHandImage: ImageView
    get() = KaceViewUtils.a(this, R.id.A5, ImageView::class.java)

public val View.iv_activity_lottie: LottieAnimationView
    get() = KaceViewUtils.a(this, R.id.U6, LottieAnimationView::class.java)

/**
 * iv_close passes AppCompatImageView rather than plain ImageView, so callers get the AppCompat
 * subtype.
 */
public val View.iv_close: AppCompatImageView
    get() = KaceViewUtils.a(this, R.id.a7, AppCompatImageView::class.java)
