/*
 * Exposes five children as Activity and Fragment properties: a ConstraintLayout, an image view and
 * three text views. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver, an id and the target class. The private
 * AndroidExtensionsBase forms make the same call without a cast, and the Activity and Fragment
 * variants of each name share one id.
 */
package kotlinx.android.synthetic.main.toast_common_reward

import android.app.Activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Ids here come from com.talrovan.reader.R, not com.dy.reader.R. These accessors therefore fit
 * only views inflated with that module's resources.
 */
private val AndroidExtensionsBase.teachingVideoReward: ConstraintLayout
    get() = findViewByIdCached(this, R.id.Pc, ConstraintLayout::class.java)

private val AndroidExtensionsBase.teachingVideoRewardIcon: AppCompatImageView
    get() = findViewByIdCached(this, R.id.Qc, AppCompatImageView::class.java)

private val AndroidExtensionsBase.rewardAmount: AppCompatTextView
    get() = findViewByIdCached(this, R.id.Ka, AppCompatTextView::class.java)

private val AndroidExtensionsBase.rewardPrompt: AppCompatTextView
    get() = findViewByIdCached(this, R.id.Na, AppCompatTextView::class.java)

private val AndroidExtensionsBase.rewardUnit: AppCompatTextView
    get() = findViewByIdCached(this, R.id.Ta, AppCompatTextView::class.java)

/**
 * Reading this from an Activity or Fragment that does not implement AndroidExtensionsBase makes
 * the cast throw ClassCastException.
 */
public val Activity.teachingVideoReward: ConstraintLayout
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.Pc, ConstraintLayout::class.java)
    }

/**
 * For a Fragment, the fragment object itself, not its view, is passed as the first argument to
 * findViewByIdCached.
 */
public val Fragment.teachingVideoReward: ConstraintLayout
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.Pc, ConstraintLayout::class.java)
    }

/**
 * The type and class literal of each name are written in three places, the private, Activity and
 * Fragment forms, so a widget change in the layout means fifteen edits across the five names.
 */
public val Activity.teachingVideoRewardIcon: AppCompatImageView
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.Qc, AppCompatImageView::class.java)
    }

public val Fragment.teachingVideoRewardIcon: AppCompatImageView
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.Qc, AppCompatImageView::class.java)
    }

/**
 * rewardAmount, rewardPrompt and rewardUnit are all AppCompatTextView, so a swapped id among Ka,
 * Na and Ta still compiles and binds the wrong text.
 */
public val Activity.rewardAmount: AppCompatTextView
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.Ka, AppCompatTextView::class.java)
    }

public val Fragment.rewardAmount: AppCompatTextView
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.Ka, AppCompatTextView::class.java)
    }

public val Activity.rewardPrompt: AppCompatTextView
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.Na, AppCompatTextView::class.java)
    }

public val Fragment.rewardPrompt: AppCompatTextView
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.Na, AppCompatTextView::class.java)
    }

public val Activity.rewardUnit: AppCompatTextView
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.Ta, AppCompatTextView::class.java)
    }

public val Fragment.rewardUnit: AppCompatTextView
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.Ta, AppCompatTextView::class.java)
    }
