/*
 * The View-receiver forms of the list and state accessors, passing ua and kc to a and typing the
 * results as RecyclerView and StateLayout.
 */
package kotlinx.android.synthetic.main.fragment_novel_rank_3_third_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.a

public val View.recyclerView: RecyclerView
  inline get() = a(R.id.ua)

public val View.stateLayout: StateLayout
  inline get() = a(R.id.kc)
