/*
 * Gives any View typed shortcuts to the widgets of one reader cover layout. Each getter passes its
 * receiver, one id from R.id and the Class of its declared type to KaceViewUtils.a, and returns
 * that result. Nothing is stored, so every read runs the call again. The properties share no state
 * and can be read in any order.
 */
package kotlinx.android.synthetic.mfqbxssc.reader_cover.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * The class literal is written separately from the declared type, so changing one means changing
 * the other to match.
 */
val View.author: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.b, AppCompatTextView::class.java)

val View.avatar: AppCompatImageView
    get() = KaceViewUtils.a(this, R.id.c, AppCompatImageView::class.java)

val View.bookDescription: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.g, AppCompatTextView::class.java)

val View.category: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.A, AppCompatTextView::class.java)

val View.comment: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.Q, AppCompatTextView::class.java)

val View.commentAuthor: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.R, AppCompatTextView::class.java)

val View.commentAvatar: AppCompatImageView
    get() = KaceViewUtils.a(this, R.id.S, AppCompatImageView::class.java)

val View.commentDate: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.T, AppCompatTextView::class.java)

val View.commentMessage: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.U, AppCompatTextView::class.java)

val View.commentMore: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.V, AppCompatTextView::class.java)

val View.cover: AppCompatImageView
    get() = KaceViewUtils.a(this, R.id.a0, AppCompatImageView::class.java)

val View.description: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.c0, AppCompatTextView::class.java)

/**
 * divider asks only for View, so callers get none of the text or image members the neighbouring
 * properties expose.
 */
val View.divider: View
    get() = KaceViewUtils.a(this, R.id.h0, View::class.java)

val View.list: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.e1, AppCompatTextView::class.java)

val View.read: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.q3, AppCompatTextView::class.java)

val View.readNumber: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.r3, AppCompatTextView::class.java)

/**
 * The reader_option_bottom package declares the same name with the same id R.id.k4, typed
 * RelativeLayout. Because the two live in separate packages, the type a caller gets depends on
 * which one it imports.
 */
val View.rl_reader_option_bottom: ConstraintLayout
    get() = KaceViewUtils.a(this, R.id.k4, ConstraintLayout::class.java)

val View.score: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.w4, AppCompatTextView::class.java)

val View.scoreNumber: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.x4, AppCompatTextView::class.java)

val View.title: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.K4, AppCompatTextView::class.java)

val View.word: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.b6, AppCompatTextView::class.java)

/**
 * Like every getter here, this one has no backing field, so code that reads wordNumber several
 * times can keep it in a local.
 */
val View.wordNumber: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.c6, AppCompatTextView::class.java)
