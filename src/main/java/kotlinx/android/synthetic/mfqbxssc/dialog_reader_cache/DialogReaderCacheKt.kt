/*
 * Maps the three cache-dialog controls, ids C3, D3 and E3, onto Activity and Fragment receivers,
 * with private copies on AndroidExtensionsBase. The public getters cast their receiver to
 * AndroidExtensionsBase, then call findViewByIdCached with that same object as both the target and
 * the first argument, plus the id and the class.
 */
package kotlinx.android.synthetic.mfqbxssc.dialog_reader_cache

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.reader_cache_all: TextView
  get() = this.findViewByIdCached(this, R.id.C3, TextView::class.java)

private val AndroidExtensionsBase.reader_cache_cancel: TextView
  get() = this.findViewByIdCached(this, R.id.D3, TextView::class.java)

private val AndroidExtensionsBase.reader_cache_current_start: TextView
  get() = this.findViewByIdCached(this, R.id.E3, TextView::class.java)

/**
 * The unchecked cast throws ClassCastException on the first read if the Activity does not
 * implement AndroidExtensionsBase.
 */
public val Activity.reader_cache_all: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.C3, TextView::class.java)

public val Activity.reader_cache_cancel: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.D3, TextView::class.java)

public val Activity.reader_cache_current_start: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.E3, TextView::class.java)

/**
 * The same cast rule holds for Fragment: a Fragment that is not an AndroidExtensionsBase fails
 * with ClassCastException.
 */
public val Fragment.reader_cache_all: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.C3, TextView::class.java)

public val Fragment.reader_cache_cancel: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.D3, TextView::class.java)

public val Fragment.reader_cache_current_start: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.E3, TextView::class.java)
