/*
 * Provides the tip text view under id F2 to activities and fragments through findViewByIdCached.
 * Each getter first casts the receiver to AndroidExtensionsBase, which throws ClassCastException
 * when the receiver does not implement it.
 */
package kotlinx.android.synthetic.main.in_favorite_result

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

import net.ralterio.kit.R

val Activity.txt_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.F2, TextView::class.java)

val Fragment.txt_tip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.F2, TextView::class.java)

private val AndroidExtensionsBase.txt_tip: TextView
    get() = findViewByIdCached(this, R.id.F2, TextView::class.java)
