/*
 * Gives activities and fragments typed access to the two text views of the history search header
 * through findViewByIdCached. Each public getter first casts its receiver to
 * AndroidExtensionsBase, so a receiver that does not implement it throws ClassCastException on
 * access.
 */
package kotlinx.android.synthetic.main.header_view_history_search_view

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The ids ae and Ae are separate and differ only in case, so swapping them swaps the clear and
 * title views.
 */
val Activity.tv_clear_history_search_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ae, TextView::class.java)

val Activity.tv_title_history_search_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Ae, TextView::class.java)

val Fragment.tv_clear_history_search_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ae, TextView::class.java)

val Fragment.tv_title_history_search_view: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Ae, TextView::class.java)

private val AndroidExtensionsBase.tv_clear_history_search_view: TextView
    get() = findViewByIdCached(this, R.id.ae, TextView::class.java)

private val AndroidExtensionsBase.tv_title_history_search_view: TextView
    get() = findViewByIdCached(this, R.id.Ae, TextView::class.java)
