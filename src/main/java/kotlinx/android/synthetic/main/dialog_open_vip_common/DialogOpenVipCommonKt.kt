/*
 * Gives Activities and Fragments typed access to the VIP-opening dialog's widgets, using ids from
 * net.ralterio.kit.R. Each public getter casts its receiver to AndroidExtensionsBase. It then
 * calls findViewByIdCached on that object with a fixed id and widget class. The Activity and
 * Fragment sets use identical ids, so both resolve the same layout elements.
 */
package kotlinx.android.synthetic.main.dialog_open_vip_common

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import net.ralterio.kit.R

/**
 * Ids in this file come from net.ralterio.kit.R, not the app's com.talrovan.reader.R, so they
 * refer to that module's layout.
 */
private val AndroidExtensionsBase.btn_comm_dialog_cancel: RTextView
    get() = findViewByIdCached(this, R.id.n, RTextView::class.java)

private val AndroidExtensionsBase.btn_comm_dialog_ok: RTextView
    get() = findViewByIdCached(this, R.id.o, RTextView::class.java)

private val AndroidExtensionsBase.descText: TextView
    get() = findViewByIdCached(this, R.id.A, TextView::class.java)

private val AndroidExtensionsBase.dialogContent: RLinearLayout
    get() = findViewByIdCached(this, R.id.B, RLinearLayout::class.java)

private val AndroidExtensionsBase.titleText: TextView
    get() = findViewByIdCached(this, R.id.i2, TextView::class.java)

/**
 * The cast compiles for any Activity, but it throws ClassCastException at the first read if the
 * Activity does not implement AndroidExtensionsBase.
 */
public val Activity.btn_comm_dialog_cancel: RTextView
    get() {
        // base is both the object the call is made on and its first argument.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.n, RTextView::class.java)
    }

public val Activity.btn_comm_dialog_ok: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.o, RTextView::class.java)
    }

public val Activity.descText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.A, TextView::class.java)
    }

public val Activity.dialogContent: RLinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.B, RLinearLayout::class.java)
    }

public val Activity.titleText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.i2, TextView::class.java)
    }

/**
 * The Fragment getters mirror the Activity ones id for id, with the same cast precondition. An id
 * change must be made in this set, the Activity set and the View package to keep them in step.
 */
public val Fragment.btn_comm_dialog_cancel: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.n, RTextView::class.java)
    }

public val Fragment.btn_comm_dialog_ok: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.o, RTextView::class.java)
    }

public val Fragment.descText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.A, TextView::class.java)
    }

public val Fragment.dialogContent: RLinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.B, RLinearLayout::class.java)
    }

public val Fragment.titleText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.i2, TextView::class.java)
    }
