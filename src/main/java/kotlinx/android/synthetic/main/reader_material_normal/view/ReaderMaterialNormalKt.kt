/*
 * Exposes the child views of the normal reader material layout as View extension properties, each
 * passing its receiver, an id from com.dy.reader.R and a class literal to KaceViewUtils.a, with no
 * backing field, so each read calls it again. Names mirror ReaderMaterialLargeKt under a normal
 * prefix, adding an action group, a progress bar and a title, and lacking the close view. The
 * seventeen getters return four ConstraintLayouts, three image views, seven text views, two
 * FrameLayouts and one ProgressBar.
 */
package kotlinx.android.synthetic.main.reader_material_normal.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils

/**
 * normalAction, normalActionIcon and normalActionName are three separate lookups from the same
 * receiver, not one parent followed by its children.
 */
val View.normalAction: ConstraintLayout
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.r2,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.normalActionIcon: AppCompatImageView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.s2,
        androidx.appcompat.widget.AppCompatImageView::class.java)

val View.normalActionName: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.t2,
        androidx.appcompat.widget.AppCompatTextView::class.java)

val View.normalContainer: FrameLayout
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.u2,
        android.widget.FrameLayout::class.java)

val View.normalContent: ConstraintLayout
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.v2,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.normalDeveloper: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.w2,
        androidx.appcompat.widget.AppCompatTextView::class.java)

val View.normalDisplay: ConstraintLayout
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.x2,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.normalFunction: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.y2,
        androidx.appcompat.widget.AppCompatTextView::class.java)

val View.normalInformation: ConstraintLayout
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.z2,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.normalName: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.A2,
        androidx.appcompat.widget.AppCompatTextView::class.java)

val View.normalPermission: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.B2,
        androidx.appcompat.widget.AppCompatTextView::class.java)

val View.normalPicture: AppCompatImageView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.C2,
        androidx.appcompat.widget.AppCompatImageView::class.java)

val View.normalPlatform: AppCompatImageView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.D2,
        androidx.appcompat.widget.AppCompatImageView::class.java)

val View.normalPrivacy: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.E2,
        androidx.appcompat.widget.AppCompatTextView::class.java)

/**
 * The only ProgressBar getter in either material layout file; ReaderMaterialLargeKt has no
 * matching getter.
 */
val View.normalProgress: ProgressBar
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.F2,
        android.widget.ProgressBar::class.java)

/**
 * Title has no counterpart in ReaderMaterialLargeKt; with seven AppCompatTextView getters here, a
 * wrong id still matches the class literal.
 */
val View.normalTitle: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.G2,
        androidx.appcompat.widget.AppCompatTextView::class.java)

/**
 * normalContainer and normalVideo both return FrameLayout, so only the id tells them apart.
 */
val View.normalVideo: FrameLayout
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.H2,
        android.widget.FrameLayout::class.java)
