/*
 * The View-receiver forms of the same two properties, passing the same ids a2 and x7 to a.
 */
package kotlinx.android.synthetic.main.fragment_novel_rank_2_second_cate.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.talrovan.reader.R
import com.cytavel.kace.a

public val View.container: FrameLayout
  inline get() = a(R.id.a2)

public val View.leftCateLinear: LinearLayout
  inline get() = a(R.id.x7)
