/*
 * Gives Activity and Fragment typed access to the views of an agreement dialog. Private getters on
 * AndroidExtensionsBase call findViewByIdCached with ids from com.talrovan.reader.R. Each public
 * getter casts its receiver to AndroidExtensionsBase and forwards to the private getter of the
 * same name. Any receiver lacking that type fails with ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_agreement

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RTextView

private val AndroidExtensionsBase.privacyPolicy: TextView
  get() = findViewByIdCached(this, com.talrovan.reader.R.id.w9, TextView::class.java)

private val AndroidExtensionsBase.tv_cancel: TextView
  get() = findViewByIdCached(this, com.talrovan.reader.R.id.Td, TextView::class.java)

private val AndroidExtensionsBase.tv_desc: TextView
  get() = findViewByIdCached(this, com.talrovan.reader.R.id.ce, TextView::class.java)

/**
 * Only this view is requested as RTextView rather than plain TextView, so callers get that library
 * type's API.
 */
private val AndroidExtensionsBase.tv_sure: RTextView
  get() = findViewByIdCached(this, com.talrovan.reader.R.id.ye, RTextView::class.java)

public val Activity.privacyPolicy: TextView
  get() = (this as AndroidExtensionsBase).privacyPolicy

public val Activity.tv_cancel: TextView
  get() = (this as AndroidExtensionsBase).tv_cancel

public val Activity.tv_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_desc

public val Activity.tv_sure: RTextView
  get() = (this as AndroidExtensionsBase).tv_sure

public val Fragment.privacyPolicy: TextView
  get() = (this as AndroidExtensionsBase).privacyPolicy

public val Fragment.tv_cancel: TextView
  get() = (this as AndroidExtensionsBase).tv_cancel

public val Fragment.tv_desc: TextView
  get() = (this as AndroidExtensionsBase).tv_desc

public val Fragment.tv_sure: RTextView
  get() = (this as AndroidExtensionsBase).tv_sure
