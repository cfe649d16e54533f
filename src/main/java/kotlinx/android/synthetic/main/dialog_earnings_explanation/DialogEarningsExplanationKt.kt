/*
 * Gives Activity and Fragment typed properties for three ids. Each getter casts the receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it, passing the same object again as the
 * first argument along with an id and a class. The as cast throws ClassCastException whenever a
 * getter runs on a receiver that does not implement AndroidExtensionsBase. Private extensions on
 * AndroidExtensionsBase repeat the same three calls without the cast.
 */
package kotlinx.android.synthetic.main.dialog_earnings_explanation

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RView

val Activity.btn_comm_dialog_ok: RView
    get() =
            (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.W0, RView::class.java) }

val Activity.dialogContent: RLinearLayout
    get() =
            (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.T2, RLinearLayout::class.java) }

val Activity.closeView: ImageView
    get() =
            (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.S1, ImageView::class.java) }

/**
 * The Fragment variants cast the Fragment object itself, not its root view, so the Fragment class
 * must implement AndroidExtensionsBase.
 */
val Fragment.btn_comm_dialog_ok: RView
    get() =
            (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.W0, RView::class.java) }

val Fragment.dialogContent: RLinearLayout
    get() =
            (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.T2, RLinearLayout::class.java) }

val Fragment.closeView: ImageView
    get() =
            (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.S1, ImageView::class.java) }

/**
 * Private top-level, so visible only inside this file; it uses the same id and class as the public
 * Activity and Fragment versions.
 */
private val AndroidExtensionsBase.btn_comm_dialog_ok: RView
    get() =
            (this).findViewByIdCached(this, R.id.W0, RView::class.java)

private val AndroidExtensionsBase.dialogContent: RLinearLayout
    get() =
            (this).findViewByIdCached(this, R.id.T2, RLinearLayout::class.java)

private val AndroidExtensionsBase.closeView: ImageView
    get() =
            (this).findViewByIdCached(this, R.id.S1, ImageView::class.java)
