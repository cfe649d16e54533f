/*
 * Gives typed access to the views of a debug entrance dialog from an Activity, a Fragment or an
 * AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase. They then call findViewByIdCached with that object as both receiver and
 * first argument, plus an id from com.talrovan.reader.R and the expected class. The three groups
 * repeat the same six name-to-id pairs, so an id change must be made in all three.
 */
package kotlinx.android.synthetic.main.dialog_debug_entrance

import android.app.Activity

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

val Activity.dialogContent: RLinearLayout
    get() {
        // The as cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so only such activities may read these properties.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.T2, RLinearLayout::class.java)
    }

val Activity.test1: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Sc, RTextView::class.java)
    }

val Activity.test2: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Tc, RTextView::class.java)
    }

val Activity.test3: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Uc, RTextView::class.java)
    }

val Activity.test4: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Vc, RTextView::class.java)
    }

val Activity.test5: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Wc, RTextView::class.java)
    }

/**
 * The ids and types are the same as in the Activity group: dialogContent uses T2, and test1 to
 * test5 use Sc to Wc in order. A Fragment that does not implement AndroidExtensionsBase fails at
 * the cast.
 */
val Fragment.dialogContent: RLinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.T2, RLinearLayout::class.java)
    }

val Fragment.test1: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Sc, RTextView::class.java)
    }

val Fragment.test2: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Tc, RTextView::class.java)
    }

val Fragment.test3: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Uc, RTextView::class.java)
    }

val Fragment.test4: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Vc, RTextView::class.java)
    }

val Fragment.test5: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Wc, RTextView::class.java)
    }

/**
 * These private versions call findViewByIdCached directly on the receiver and are visible only
 * inside this file. Code elsewhere reaches the views through the Activity or Fragment properties.
 */
private val AndroidExtensionsBase.dialogContent: RLinearLayout
    get() = findViewByIdCached(this, R.id.T2, RLinearLayout::class.java)

private val AndroidExtensionsBase.test1: RTextView
    get() = findViewByIdCached(this, R.id.Sc, RTextView::class.java)

private val AndroidExtensionsBase.test2: RTextView
    get() = findViewByIdCached(this, R.id.Tc, RTextView::class.java)

private val AndroidExtensionsBase.test3: RTextView
    get() = findViewByIdCached(this, R.id.Uc, RTextView::class.java)

private val AndroidExtensionsBase.test4: RTextView
    get() = findViewByIdCached(this, R.id.Vc, RTextView::class.java)

private val AndroidExtensionsBase.test5: RTextView
    get() = findViewByIdCached(this, R.id.Wc, RTextView::class.java)
