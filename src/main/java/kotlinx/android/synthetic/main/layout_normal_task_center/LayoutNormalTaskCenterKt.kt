/*
 * Adds a recyclerView property to Activity and Fragment. It is looked up by the app's own
 * R.id.recyclerView through findViewByIdCached after the receiver is cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.layout_normal_task_center

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

public val Activity.recyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).cast__recyclerView()
  }

public val Fragment.recyclerView: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).cast__recyclerView()
  }

/**
 * Both receivers share this one private lookup, so they always resolve the same id and class.
 */
private fun AndroidExtensionsBase.cast__recyclerView(): RecyclerView
    = findViewByIdCached(this, R.id.recyclerView, androidx.recyclerview.widget.RecyclerView::class.java)
