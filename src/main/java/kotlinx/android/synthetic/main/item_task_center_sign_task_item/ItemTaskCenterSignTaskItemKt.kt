/*
 * Typed access to a day text and a status icon from an AndroidExtensionsBase, an Activity or a
 * Fragment. Every variant calls findViewByIdCached with the receiver, the same R.id constant and
 * the same widget class, so each id maps to one widget type whatever the receiver.
 */
package kotlinx.android.synthetic.main.item_task_center_sign_task_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.dayText: TextView
  get() = this.findViewByIdCached(this, R.id.N2,TextView::class.java)

private val AndroidExtensionsBase.statusIcon: ImageView
  get() = this.findViewByIdCached(this, R.id.lc,ImageView::class.java)

/**
 * The Activity must also be an AndroidExtensionsBase, or the cast throws ClassCastException on the
 * first read.
 */
internal val Activity.dayText: TextView
  @JvmName(name = "getDayText")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.N2,TextView::class.java)

internal val Activity.statusIcon: ImageView
  @JvmName(name = "getStatusIcon")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lc,ImageView::class.java)

internal val Fragment.dayText: TextView
  @JvmName(name = "getDayText")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.N2,TextView::class.java)

internal val Fragment.statusIcon: ImageView
  @JvmName(name = "getStatusIcon")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lc,ImageView::class.java)
