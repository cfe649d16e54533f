/*
 * Gives an Activity or a Fragment one FrameLayout. Both public getters cast the receiver to
 * AndroidExtensionsBase and share the private inline getter, which passes the receiver, id n0 and
 * the class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_reader_ad

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.fl_reader_content_ad: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_reader_content_ad

public val Fragment.fl_reader_content_ad: FrameLayout
  get() = (this as AndroidExtensionsBase).fl_reader_content_ad

private inline val AndroidExtensionsBase.fl_reader_content_ad: FrameLayout
  get() = findViewByIdCached(this, R.id.n0, FrameLayout::class.java)
