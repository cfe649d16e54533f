/*
 * Extension properties that let code holding a View read seven child widgets as typed values. Each
 * getter passes the receiver view, a generated R.id constant and the expected widget class to
 * KaceViewUtils.a. Extension properties have no backing field, so every read runs the getter again
 * and nothing is stored on the view.
 */
package kotlinx.android.synthetic.main.item_task_center_normal_task.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

internal val View.actionBtn: RTextView
  @JvmName(name = "getActionBtn")
  get() = KaceViewUtils.a(this, R.id.b,RTextView::class.java)

internal val View.actionBtnLayout: LinearLayout
  @JvmName(name = "getActionBtnLayout")
  get() = KaceViewUtils.a(this, R.id.c,LinearLayout::class.java)

internal val View.descText: TextView
  @JvmName(name = "getDescText")
  get() = KaceViewUtils.a(this, R.id.S2,TextView::class.java)

internal val View.nextTimeText: TextView
  @JvmName(name = "getNextTimeText")
  get() = KaceViewUtils.a(this, R.id.d9,TextView::class.java)

internal val View.taskIcon: ImageView
  @JvmName(name = "getTaskIcon")
  get() = KaceViewUtils.a(this, R.id.Lc,ImageView::class.java)

internal val View.taskTitleLayout: LinearLayout
  @JvmName(name = "getTaskTitleLayout")
  get() = KaceViewUtils.a(this, R.id.Mc,LinearLayout::class.java)

internal val View.taskTitleText: TextView
  @JvmName(name = "getTaskTitleText")
  get() = KaceViewUtils.a(this, R.id.Nc,TextView::class.java)
