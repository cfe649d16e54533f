/*
 * View-receiver form of the single RecyclerView lookup, which passes the view, R.id.ua and
 * RecyclerView to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.fragment_novel_preference_setting.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public inline fun View.getRecyclerView(): RecyclerView? {
  return KaceViewUtils.a(this, R.id.ua, RecyclerView::class.java)
}
