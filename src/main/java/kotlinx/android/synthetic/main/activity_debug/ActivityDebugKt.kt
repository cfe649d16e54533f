/*
 * Gives the debug layout's widgets to activities and fragments as typed properties. The private
 * versions on AndroidExtensionsBase call findViewByIdCached directly. The public Activity and
 * Fragment versions first cast the receiver to AndroidExtensionsBase and then make the same call,
 * passing the base both as receiver and as argument. Each property name keeps one id across all
 * three receiver types, so an Activity and a Fragment inflating this layout request the same
 * widgets.
 */
package kotlinx.android.synthetic.main.activity_debug

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import net.ralterio.kit.ui.widget.SwitchButton

/**
 * These are private, so they are reachable only inside this file. Their receiver is already an
 * AndroidExtensionsBase, so no cast is needed.
 */
private val AndroidExtensionsBase.cleanUser: AppCompatButton
    get() = findViewByIdCached(this, R.id.N1, AppCompatButton::class.java)

private val AndroidExtensionsBase.img_debug_back: ImageView
    get() = findViewByIdCached(this, R.id.j6, ImageView::class.java)

private val AndroidExtensionsBase.proxyRadioButton: SwitchButton
    get() = findViewByIdCached(this, R.id.J9, SwitchButton::class.java)

private val AndroidExtensionsBase.skipEncryptRadioButton: SwitchButton
    get() = findViewByIdCached(this, R.id.bc, SwitchButton::class.java)

private val AndroidExtensionsBase.test: AppCompatButton
    get() = findViewByIdCached(this, R.id.Rc, AppCompatButton::class.java)

private val AndroidExtensionsBase.userInfo: TextView
    get() = findViewByIdCached(this, R.id.jf, TextView::class.java)

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.cleanUser: AppCompatButton
    get() {
        // The as cast is unchecked at compile time, so an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException on the first read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.N1, AppCompatButton::class.java)
    }

val Activity.img_debug_back: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.j6, ImageView::class.java)
    }

/**
 * SwitchButton comes from net.ralterio.kit, while the ids still come from com.talrovan.reader.R.
 */
val Activity.proxyRadioButton: SwitchButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.J9, SwitchButton::class.java)
    }

val Activity.skipEncryptRadioButton: SwitchButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bc, SwitchButton::class.java)
    }

val Activity.test: AppCompatButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Rc, AppCompatButton::class.java)
    }

/**
 * The id matches the private userInfo above, so both paths request R.id.jf.
 */
val Activity.userInfo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.jf, TextView::class.java)
    }

/**
 * The Fragment itself is cast, not its host activity or its root view, so the fragment class must
 * implement AndroidExtensionsBase too.
 */
val Fragment.cleanUser: AppCompatButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.N1, AppCompatButton::class.java)
    }

val Fragment.img_debug_back: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.j6, ImageView::class.java)
    }

val Fragment.proxyRadioButton: SwitchButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.J9, SwitchButton::class.java)
    }

val Fragment.skipEncryptRadioButton: SwitchButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bc, SwitchButton::class.java)
    }

val Fragment.test: AppCompatButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Rc, AppCompatButton::class.java)
    }

val Fragment.userInfo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.jf, TextView::class.java)
    }
