/*
 * Exposes the child views of the large reader material layout as View extension properties, each
 * passing its receiver, an id from com.dy.reader.R and a class literal to KaceViewUtils.a. None
 * has a backing field, so every read calls KaceViewUtils.a again; keep the result in a local when
 * using a view repeatedly. The thirteen getters return two FrameLayouts, three ConstraintLayouts,
 * three image views and five text views.
 */
package kotlinx.android.synthetic.main.reader_material_large.view

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils

/**
 * No getter in ReaderMaterialNormalKt matches this one.
 */
val View.largeClose: AppCompatImageView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.R0,
        androidx.appcompat.widget.AppCompatImageView::class.java)

/**
 * largeContainer and largeVideo both return FrameLayout, so swapping their ids would still
 * compile; only the id separates them.
 */
val View.largeContainer: FrameLayout
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.S0,
        android.widget.FrameLayout::class.java)

val View.largeContent: ConstraintLayout
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.T0,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.largeDeveloper: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.U0,
        androidx.appcompat.widget.AppCompatTextView::class.java)

val View.largeDisplay: ConstraintLayout
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.V0,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * Five getters here return AppCompatTextView, so an id mixed up among them still matches the class
 * literal.
 */
val View.largeFunction: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.W0,
        androidx.appcompat.widget.AppCompatTextView::class.java)

val View.largeInformation: ConstraintLayout
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.X0,
        androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.largeName: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.Y0,
        androidx.appcompat.widget.AppCompatTextView::class.java)

val View.largePermission: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.Z0,
        androidx.appcompat.widget.AppCompatTextView::class.java)

val View.largePicture: AppCompatImageView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.a1,
        androidx.appcompat.widget.AppCompatImageView::class.java)

val View.largePlatform: AppCompatImageView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.b1,
        androidx.appcompat.widget.AppCompatImageView::class.java)

val View.largePrivacy: AppCompatTextView
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.c1,
        androidx.appcompat.widget.AppCompatTextView::class.java)

val View.largeVideo: FrameLayout
    get() = KaceViewUtils.a(this,
        com.dy.reader.R.id.d1,
        android.widget.FrameLayout::class.java)
