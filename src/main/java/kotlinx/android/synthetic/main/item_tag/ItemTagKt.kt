/*
 * Gives Activity and Fragment receivers a tagText getter that looks up id Gc as a TextView by
 * calling findViewByIdCached on the receiver seen as AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_tag

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tagText: TextView
	get() = findViewByIdCached(this, R.id.Gc, TextView::class.java)

/**
 * If the receiver does not implement AndroidExtensionsBase, the cast throws ClassCastException
 * before any lookup happens.
 */
public val Activity.tagText: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Gc, TextView::class.java)

public val Fragment.tagText: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Gc, TextView::class.java)
