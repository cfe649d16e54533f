/*
 * Exposes the children of a bottom item layout as typed View properties. Each getter passes the
 * receiver, one id and the property's own widget class to KaceViewUtils.a on every read. Besides
 * platform widgets, the types include AppCompat views, ConstraintLayout, and RTextView and
 * RConstraintLayout from com.ruffian.library.widget, so those dependencies must stay available.
 * The class argument always equals the declared type, and the two must change together.
 */
@file:JvmName("MobNovelBottomItemKt")

package kotlinx.android.synthetic.mfqbxssc.mob_novel_bottom_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RTextView

/**
 * These ids resolve against com.dy.reader.R rather than com.talrovan.reader.R, so every name
 * must exist in that resource set.
 */
val View.materialAppName: AppCompatTextView  get() = KaceViewUtils.a(this, R.id.A1, AppCompatTextView::class.java)

val View.materialArgument: AppCompatTextView  get() = KaceViewUtils.a(this, R.id.B1, AppCompatTextView::class.java)

val View.materialContainer: FrameLayout  get() = KaceViewUtils.a(this, R.id.C1, FrameLayout::class.java)

val View.materialDelete: AppCompatImageView  get() = KaceViewUtils.a(this, R.id.D1, AppCompatImageView::class.java)

/**
 * This is typed as TextView despite the Container in its name, and the declared type, not the
 * name, decides what callers can do with it.
 */
val View.materialDescContainer: TextView  get() = KaceViewUtils.a(this, R.id.E1, TextView::class.java)

/**
 * RTextView comes from the ruffian widget library rather than AppCompat, and materialNormalAction
 * uses the same type.
 */
val View.materialDownloadAction: RTextView  get() = KaceViewUtils.a(this, R.id.F1, RTextView::class.java)

val View.materialDownloadActionView: ConstraintLayout  get() = KaceViewUtils.a(this, R.id.G1, ConstraintLayout::class.java)

val View.materialDownloadAppInfo: ConstraintLayout  get() = KaceViewUtils.a(this, R.id.H1, ConstraintLayout::class.java)

/**
 * This is also a TextView, matching materialDescContainer.
 */
val View.materialDownloadDescContainer: TextView  get() = KaceViewUtils.a(this, R.id.I1, TextView::class.java)

val View.materialDownloadInfo: ConstraintLayout  get() = KaceViewUtils.a(this, R.id.J1, ConstraintLayout::class.java)

val View.materialDownloadTitleAppInfo: ConstraintLayout  get() = KaceViewUtils.a(this, R.id.K1, ConstraintLayout::class.java)

val View.materialFunctionDesc: AppCompatTextView  get() = KaceViewUtils.a(this, R.id.L1, AppCompatTextView::class.java)

val View.materialNormalAction: RTextView  get() = KaceViewUtils.a(this, R.id.M1, RTextView::class.java)

val View.materialPermission: AppCompatTextView  get() = KaceViewUtils.a(this, R.id.N1, AppCompatTextView::class.java)

/**
 * The picture and platform images are AppCompatImageView while their wrappers are FrameLayout, so
 * image calls belong on these properties, not on the Container ones.
 */
val View.materialPicture: AppCompatImageView  get() = KaceViewUtils.a(this, R.id.O1, AppCompatImageView::class.java)

val View.materialPictureContainer: FrameLayout  get() = KaceViewUtils.a(this, R.id.P1, FrameLayout::class.java)

val View.materialPlatform: AppCompatImageView  get() = KaceViewUtils.a(this, R.id.Q1, AppCompatImageView::class.java)

val View.materialPlatformContainer: FrameLayout  get() = KaceViewUtils.a(this, R.id.R1, FrameLayout::class.java)

val View.materialPublisher: AppCompatTextView  get() = KaceViewUtils.a(this, R.id.S1, AppCompatTextView::class.java)

val View.materialRoot: ConstraintLayout  get() = KaceViewUtils.a(this, R.id.T1, ConstraintLayout::class.java)

val View.materialTitle: AppCompatTextView  get() = KaceViewUtils.a(this, R.id.U1, AppCompatTextView::class.java)

val View.materialTitleContainer: FrameLayout  get() = KaceViewUtils.a(this, R.id.V1, FrameLayout::class.java)

val View.materialVersion: AppCompatTextView  get() = KaceViewUtils.a(this, R.id.W1, AppCompatTextView::class.java)

/**
 * This is the only property typed RConstraintLayout. The other constraint containers here are
 * plain ConstraintLayout.
 */
val View.mediaContainer: RConstraintLayout  get() = KaceViewUtils.a(this, R.id.Y1, RConstraintLayout::class.java)

val View.templateContainer: FrameLayout  get() = KaceViewUtils.a(this, R.id.I4, FrameLayout::class.java)
