/*
 * Adds lottieLoading and closeView to Activity and Fragment, with ids from net.ralterio.kit.R.
 * Each public getter casts its receiver to AndroidExtensionsBase. It then defers to a private
 * getter that hands the id and expected class to findViewByIdCached, so Activity and Fragment
 * share one lookup per property.
 */
package kotlinx.android.synthetic.main.dialog_reward_loading

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.cytavel.kace.AndroidExtensionsBase

import net.ralterio.kit.R

public val Activity.lottieLoading
    get() = (this as AndroidExtensionsBase).lottieLoading

private inline val AndroidExtensionsBase.lottieLoading
    get() = findViewByIdCached(this, R.id.E0, LottieAnimationView::class.java)

/**
 * The same cast rule applies here: a Fragment that does not implement AndroidExtensionsBase makes
 * this access throw ClassCastException.
 */
public val Fragment.lottieLoading
    get() = (this as AndroidExtensionsBase).lottieLoading

public val Activity.closeView
    get() = (this as AndroidExtensionsBase).closeView

/**
 * Id w comes from net.ralterio.kit.R; a same-named closeView in another package uses another id and
 * type.
 */
private inline val AndroidExtensionsBase.closeView
    get() = findViewByIdCached(this, R.id.w, AppCompatImageView::class.java)

public val Fragment.closeView
    get() = (this as AndroidExtensionsBase).closeView
