/*
 * View counterpart of the task-center recyclerView property. A View receiver resolves only through
 * this package, not through the parent one, which declares only Activity and Fragment receivers.
 */
package kotlinx.android.synthetic.main.layout_normal_task_center.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.recyclerView: RecyclerView
  get() {
    return cast__recyclerView()
  }

private fun View.cast__recyclerView(): RecyclerView = KaceViewUtils.a(this, R.id.recyclerView,
    androidx.recyclerview.widget.RecyclerView::class.java)
