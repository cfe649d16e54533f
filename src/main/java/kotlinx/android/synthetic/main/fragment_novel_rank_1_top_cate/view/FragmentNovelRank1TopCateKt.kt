/*
 * Gives any View five typed child accessors, each getter passing one fixed id to a and returning
 * the result as its declared widget type. Extension properties hold no field, so every read calls
 * a again.
 */
package kotlinx.android.synthetic.main.fragment_novel_rank_1_top_cate.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.drake.statelayout.StateLayout
import com.talrovan.reader.R
import com.cytavel.kace.a
import com.ruffian.library.widget.RLinearLayout

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The getter is inline, so the id is compiled into each caller, and changing a2 here means
 * rebuilding those callers.
 */
public val View.container: FrameLayout
  inline get() = a(R.id.a2)

public val View.leftCateLL: RLinearLayout
  inline get() = a(R.id.w7)

public val View.leftCateLinear: LinearLayout
  inline get() = a(R.id.x7)

public val View.stateLayout: StateLayout
  inline get() = a(R.id.kc)

public val View.tabLayout: MagicIndicator
  inline get() = a(R.id.zc)
