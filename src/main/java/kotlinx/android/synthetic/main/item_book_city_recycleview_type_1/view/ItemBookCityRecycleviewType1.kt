/*
 * Exposes the views of one list-item layout as read-only View extension properties: a tab
 * indicator, a pager, a more-action frame, a content container and a category list.
 */
package kotlinx.android.synthetic.main.item_book_city_recycleview_type_1.view

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * With no backing field, every read calls KaceViewUtils.a again with this view, the layout id and
 * the expected widget class, and returns the result typed as that class.
 */
val View.tabLayout: MagicIndicator get() = KaceViewUtils.a(this,R.id.zc,MagicIndicator::class.java)

val View.viewPager: ViewPager2 get() = KaceViewUtils.a(this,R.id.uf,ViewPager2::class.java)

val View.moreAction: FrameLayout get() = KaceViewUtils.a(this,R.id.G8,FrameLayout::class.java)

val View.rl_book_content: RLinearLayout get() = KaceViewUtils.a(this,R.id.Za,RLinearLayout::class.java)

val View.recyclerPrimaryCategory: RecyclerView get() = KaceViewUtils.a(this,R.id.ta,RecyclerView::class.java)
