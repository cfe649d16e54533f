/*
 * Declares the same seven views three times: as private properties on AndroidExtensionsBase and as
 * public properties on Activity and on Fragment, all resolved through findViewByIdCached with ids
 * from com.dy.reader.R. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and call findViewByIdCached on it, passing that same object as the first
 * argument along with the id and the class to return. Each id and class is written out in all
 * three places, so changing one view means editing all three copies to keep them in step.
 */
package kotlinx.android.synthetic.mfqbxssc.fragment_novel_report

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RTextView

import net.ralterio.kit.view.CustomEditText

/**
 * Each private getter passes its own receiver as the first argument to findViewByIdCached,
 * alongside the id and expected class.
 */
private val AndroidExtensionsBase.backIcon: ImageView
    get() = findViewByIdCached(this, R.id.d, ImageView::class.java)

private val AndroidExtensionsBase.cancelText: RTextView
    get() = findViewByIdCached(this, R.id.x, RTextView::class.java)

private val AndroidExtensionsBase.editorText: CustomEditText
    get() = findViewByIdCached(this, R.id.k0, CustomEditText::class.java)

private val AndroidExtensionsBase.placeholder: View
    get() = findViewByIdCached(this, R.id.Q2, View::class.java)

private val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.M3, RecyclerView::class.java)

private val AndroidExtensionsBase.submitText: RTextView
    get() = findViewByIdCached(this, R.id.G4, RTextView::class.java)

private val AndroidExtensionsBase.textCountText: TextView
    get() = findViewByIdCached(this, R.id.J4, TextView::class.java)

/**
 * Works only for an Activity that also implements AndroidExtensionsBase; for any other Activity
 * the as cast below throws ClassCastException, and it does so on every read since nothing is
 * stored.
 */
public val Activity.backIcon: ImageView
    get() {
        // The cast object serves both as the call receiver and as the first argument, matching the
        // private getters above.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.d, ImageView::class.java)
    }

public val Activity.cancelText: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.x, RTextView::class.java)
    }

public val Activity.editorText: CustomEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.k0, CustomEditText::class.java)
    }

public val Activity.placeholder: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Q2, View::class.java)
    }

public val Activity.recyclerView: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.M3, RecyclerView::class.java)
    }

public val Activity.submitText: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.G4, RTextView::class.java)
    }

public val Activity.textCountText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.J4, TextView::class.java)
    }

/**
 * The Fragment getters mirror the Activity ones: a Fragment that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException before any lookup runs.
 */
public val Fragment.backIcon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.d, ImageView::class.java)
    }

public val Fragment.cancelText: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.x, RTextView::class.java)
    }

public val Fragment.editorText: CustomEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.k0, CustomEditText::class.java)
    }

public val Fragment.placeholder: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Q2, View::class.java)
    }

public val Fragment.recyclerView: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.M3, RecyclerView::class.java)
    }

public val Fragment.submitText: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.G4, RTextView::class.java)
    }

public val Fragment.textCountText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.J4, TextView::class.java)
    }
