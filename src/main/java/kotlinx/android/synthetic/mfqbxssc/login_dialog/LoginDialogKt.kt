/*
 * Offers the login dialog's three LinearLayout children as properties on Activity, on Fragment
 * and, only within this file, on AndroidExtensionsBase, and all three receivers share ids a2, V7
 * and b8. The Activity and Fragment getters cast the receiver with as. A receiver that does not
 * implement AndroidExtensionsBase therefore compiles but throws ClassCastException on first
 * access.
 */
@file:JvmName("LoginDialogKt")

package kotlinx.android.synthetic.mfqbxssc.login_dialog

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

val Activity.container: LinearLayout  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.a2, LinearLayout::class.java)

val Activity.ll_qq: LinearLayout  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.V7, LinearLayout::class.java)

val Activity.ll_wx: LinearLayout  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.b8, LinearLayout::class.java)

val Fragment.container: LinearLayout  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.a2, LinearLayout::class.java)

val Fragment.ll_qq: LinearLayout  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.V7, LinearLayout::class.java)

val Fragment.ll_wx: LinearLayout  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.b8, LinearLayout::class.java)

/**
 * Here the receiver already is AndroidExtensionsBase, so no cast is made, and private keeps these
 * three out of other files.
 */
private val AndroidExtensionsBase.container: LinearLayout  get() = findViewByIdCached(this, R.id.a2, LinearLayout::class.java)

private val AndroidExtensionsBase.ll_qq: LinearLayout  get() = findViewByIdCached(this, R.id.V7, LinearLayout::class.java)

private val AndroidExtensionsBase.ll_wx: LinearLayout  get() = findViewByIdCached(this, R.id.b8, LinearLayout::class.java)
