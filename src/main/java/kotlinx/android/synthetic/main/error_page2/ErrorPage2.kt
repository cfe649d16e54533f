/*
 * Gives Activity and Fragment receivers typed access to the six views of an error page layout.
 * Each public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached with
 * that same receiver, a fixed id and the expected class. Nothing is kept in this file, so every
 * read goes back to findViewByIdCached. The private AndroidExtensionsBase getters repeat the six
 * lookups with identical ids, and each Activity property has a Fragment twin with the same id.
 */
package kotlinx.android.synthetic.main.error_page2

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import net.ralterio.kit.R

/**
 * These ids come from net.ralterio.kit.R, not com.talrovan.reader.R; a layout read through these
 * properties must use that module's ids for the lookups to match.
 */
private val AndroidExtensionsBase.iv_network_error: ImageView
    get() = findViewByIdCached(this, R.id.e0, ImageView::class.java)

private val AndroidExtensionsBase.loading_error_linear: LinearLayout
    get() = findViewByIdCached(this, R.id.z0, LinearLayout::class.java)

private val AndroidExtensionsBase.loading_error_reload: Button
    get() = findViewByIdCached(this, R.id.A0, Button::class.java)

private val AndroidExtensionsBase.loading_error_setting: Button
    get() = findViewByIdCached(this, R.id.B0, Button::class.java)

private val AndroidExtensionsBase.loading_error_view: RelativeLayout
    get() = findViewByIdCached(this, R.id.C0, RelativeLayout::class.java)

private val AndroidExtensionsBase.tv_network_error: TextView
    get() = findViewByIdCached(this, R.id.p2, TextView::class.java)

/**
 * Reading this throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and every Activity getter below shares that precondition.
 */
public val Activity.iv_network_error: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.e0, ImageView::class.java)

public val Activity.loading_error_linear: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.z0, LinearLayout::class.java)

/**
 * loading_error_reload and loading_error_setting are both typed as Button but use distinct ids, A0
 * and B0. Each therefore resolves its own view, and swapping the ids would swap which button a
 * caller gets.
 */
public val Activity.loading_error_reload: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.A0, Button::class.java)

public val Activity.loading_error_setting: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.B0, Button::class.java)

public val Activity.loading_error_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.C0, RelativeLayout::class.java)

public val Activity.tv_network_error: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.p2, TextView::class.java)

/**
 * A Fragment's lookup goes through the Fragment object itself, not its root View, so the Fragment
 * must also implement AndroidExtensionsBase, or the read throws ClassCastException.
 */
public val Fragment.iv_network_error: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.e0, ImageView::class.java)

public val Fragment.loading_error_linear: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.z0, LinearLayout::class.java)

public val Fragment.loading_error_reload: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.A0, Button::class.java)

public val Fragment.loading_error_setting: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.B0, Button::class.java)

public val Fragment.loading_error_view: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.C0, RelativeLayout::class.java)

public val Fragment.tv_network_error: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.p2, TextView::class.java)
