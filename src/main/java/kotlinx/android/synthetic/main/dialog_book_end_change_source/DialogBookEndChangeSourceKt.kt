/*
 * Maps a dialog layout's confirm and cancel buttons, RecyclerView and bottom divider to properties
 * on Activity and Fragment. Each getter casts its receiver to AndroidExtensionsBase and hands it,
 * an id from com.dy.reader.R and the target class to findViewByIdCached. Calling a getter from a
 * host that does not implement AndroidExtensionsBase throws ClassCastException at the cast.
 */
package kotlinx.android.synthetic.main.dialog_book_end_change_source

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Every read of these Activity getters calls findViewByIdCached again, so keep the result in a
 * local when using it several times in one method.
 */
val Activity.btn_confirm: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.r, Button::class.java)

val Activity.btn_cancel: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.l, Button::class.java)

val Activity.recl_change_source: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.I3, RecyclerView::class.java)

val Activity.view_bottom_divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.S5, View::class.java)

/**
 * The Fragment getters repeat the Activity ids, so an id change has to be made here, above and in
 * the private block below.
 */
val Fragment.btn_confirm: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.r, Button::class.java)

val Fragment.btn_cancel: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.l, Button::class.java)

val Fragment.recl_change_source: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.I3, RecyclerView::class.java)

val Fragment.view_bottom_divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.S5, View::class.java)

/**
 * Private copies for an AndroidExtensionsBase receiver skip the cast and share ids with the public
 * getters.
 */
private val AndroidExtensionsBase.btn_confirm:
    Button
    get() = findViewByIdCached(this, R.id.r, Button::class.java)

private val AndroidExtensionsBase.btn_cancel:
    Button
    get() = findViewByIdCached(this, R.id.l, Button::class.java)

private val AndroidExtensionsBase.recl_change_source:
    RecyclerView
    get() = findViewByIdCached(this, R.id.I3, RecyclerView::class.java)

private val AndroidExtensionsBase.view_bottom_divider:
    View
    get() = findViewByIdCached(this, R.id.S5, View::class.java)
