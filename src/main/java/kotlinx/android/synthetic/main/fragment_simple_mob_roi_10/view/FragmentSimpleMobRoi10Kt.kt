/*
 * Gives a View seven typed accessors. Each passes a fixed id to a on every read and returns the
 * result as an ImageView, RecyclerView, LinearLayout or TextView.
 */
package kotlinx.android.synthetic.main.fragment_simple_mob_roi_10.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.a

public val View.iconBack: ImageView
  inline get() = a(R.id.X5)

public val View.iconTitle: ImageView
  inline get() = a(R.id.Y5)

/**
 * Uses the same id ua as the recyclerView accessors in the fragment_novel_rank_3_third_list
 * packages, so both names resolve the same id in whichever view is searched.
 */
public val View.recyclerView: RecyclerView
  inline get() = a(R.id.ua)

public val View.rewardLayout: LinearLayout
  inline get() = a(R.id.La)

public val View.rewardMoneyText: TextView
  inline get() = a(R.id.Ma)

public val View.rewardTimesLabel: TextView
  inline get() = a(R.id.Ra)

public val View.rewardTimesText: TextView
  inline get() = a(R.id.Sa)
