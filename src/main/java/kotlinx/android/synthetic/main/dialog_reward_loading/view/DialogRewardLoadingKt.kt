/*
 * Gives any View lottieLoading and closeView, each passing the view, an id from net.ralterio.kit.R
 * and the expected class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.dialog_reward_loading.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.airbnb.lottie.LottieAnimationView
import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

public val View.lottieLoading
    get() = KaceViewUtils.a(this, R.id.E0, LottieAnimationView::class.java)

public val View.closeView
    get() = KaceViewUtils.a(this, R.id.w, AppCompatImageView::class.java)
