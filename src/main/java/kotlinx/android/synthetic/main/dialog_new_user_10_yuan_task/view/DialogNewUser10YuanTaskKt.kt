/*
 * The same six names work as getters on any View, so code holding an inflated view tree can reach
 * these children without an Activity or Fragment. Each getter passes its receiver view, the id and
 * the expected class to KaceViewUtils.a and returns the result typed as that class.
 */
package kotlinx.android.synthetic.main.dialog_new_user_10_yuan_task.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

val View.receivedScoreText: TextView
  get() = KaceViewUtils.a(this, R.id.pa, TextView::class.java)

val View.pendingScoreText: TextView
  get() = KaceViewUtils.a(this, R.id.r9, TextView::class.java)

val View.dialogContent: LinearLayout
  get() = KaceViewUtils.a(this, R.id.T2, LinearLayout::class.java)

val View.titleText: TextView
  get() = KaceViewUtils.a(this, R.id.Cd, TextView::class.java)

val View.recyclerViewHorizontal: RecyclerView
  get() = KaceViewUtils.a(this, R.id.wa, RecyclerView::class.java)

val View.closeView: ImageView
  get() = KaceViewUtils.a(this, R.id.S1, ImageView::class.java)
