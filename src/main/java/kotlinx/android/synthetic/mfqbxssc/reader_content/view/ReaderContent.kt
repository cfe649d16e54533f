/*
 * Binds the reader page layout to typed View extension properties. These cover a GLReaderView and
 * a RecyclerReadView page view, header and footer status text, ad containers, a reading task
 * progress block and menu controls. Unlike the other files here, every id comes from
 * com.dy.reader.R, so it resolves against that module's resources. Each getter calls
 * KaceViewUtils.a with the receiver, an id and a widget class. None of them keeps a field, so the
 * call is repeated on every read.
 */
package kotlinx.android.synthetic.mfqbxssc.reader_content.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.renrezo.base.view.SmartProgressBar
import com.dy.reader.R
import com.dy.reader.page.BatteryView
import com.dy.reader.page.GLReaderView
import com.dy.reader.page.PageAdContainer
import com.dy.reader.page.RecyclerReadView
import com.dy.reader.page.TimeTextView
import com.dy.reader.view.BlockMenuGestureFrameLayout
import com.dy.reader.view.Section2Container
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RFrameLayout

/**
 * It is a plain FrameLayout rather than a PageAdContainer like pac_reader_ad, and
 * pac_reader_ad_cache below is also a plain FrameLayout.
 */
public val View.bottomNativeAdContainer: FrameLayout get() = KaceViewUtils.a(this, R.id.i, FrameLayout::class.java)

public val View.fl_menu_gesture: BlockMenuGestureFrameLayout get() = KaceViewUtils.a(this, R.id.m0, BlockMenuGestureFrameLayout::class.java)

/**
 * Two page renderers are exposed under different ids: this GLReaderView and recyclerView of type
 * RecyclerReadView.
 */
public val View.glSurfaceView: GLReaderView get() = KaceViewUtils.a(this, R.id.q0, GLReaderView::class.java)

public val View.novel_content_battery_view: BatteryView get() = KaceViewUtils.a(this, R.id.I2, BatteryView::class.java)

public val View.pac_reader_ad: PageAdContainer get() = KaceViewUtils.a(this, R.id.K2, PageAdContainer::class.java)

public val View.pac_reader_ad_cache: FrameLayout get() = KaceViewUtils.a(this, R.id.L2, FrameLayout::class.java)

/**
 * readTaskCL and readerTopMenu use RFrameLayout from the ruffian widget library instead of the
 * platform FrameLayout, so its extra members are reachable through them.
 */
public val View.readTaskCL: RFrameLayout get() = KaceViewUtils.a(this, R.id.s3, RFrameLayout::class.java)

public val View.readTaskJinBi: ImageView get() = KaceViewUtils.a(this, R.id.t3, ImageView::class.java)

public val View.readTaskLL: LinearLayout get() = KaceViewUtils.a(this, R.id.u3, LinearLayout::class.java)

/**
 * This is a SmartProgressBar from the renrezo base module, not android.widget.ProgressBar, so
 * ProgressBar-typed code cannot take it directly.
 */
public val View.readTaskProgress: SmartProgressBar get() = KaceViewUtils.a(this, R.id.v3, SmartProgressBar::class.java)

public val View.readTaskRewardLL: LinearLayout get() = KaceViewUtils.a(this, R.id.w3, LinearLayout::class.java)

public val View.readTaskRightArrow: ImageView get() = KaceViewUtils.a(this, R.id.x3, ImageView::class.java)

public val View.readerBack: ImageView get() = KaceViewUtils.a(this, R.id.y3, ImageView::class.java)

public val View.readerBottomLL: LinearLayout get() = KaceViewUtils.a(this, R.id.z3, LinearLayout::class.java)

public val View.readerTopMenu: RFrameLayout get() = KaceViewUtils.a(this, R.id.A3, RFrameLayout::class.java)

public val View.readerTopMenuIcon: ImageView get() = KaceViewUtils.a(this, R.id.B3, ImageView::class.java)

/**
 * reader_root is a RelativeLayout, like rl_reader_bottom and rl_reader_header further down.
 */
public val View.reader_root: RelativeLayout get() = KaceViewUtils.a(this, R.id.F3, RelativeLayout::class.java)

public val View.recyclerView: RecyclerReadView get() = KaceViewUtils.a(this, R.id.M3, RecyclerReadView::class.java)

public val View.rl_reader_bottom: RelativeLayout get() = KaceViewUtils.a(this, R.id.d4, RelativeLayout::class.java)

public val View.rl_reader_header: RelativeLayout get() = KaceViewUtils.a(this, R.id.h4, RelativeLayout::class.java)

public val View.section_2_container: Section2Container get() = KaceViewUtils.a(this, R.id.z4, Section2Container::class.java)

public val View.txt_reader_chapter_name: TextView get() = KaceViewUtils.a(this, R.id.m5, TextView::class.java)

public val View.txt_reader_page: TextView get() = KaceViewUtils.a(this, R.id.A5, TextView::class.java)

public val View.txt_reader_progress: TextView get() = KaceViewUtils.a(this, R.id.C5, TextView::class.java)

/**
 * Like novel_content_battery_view, this is a reader page class. The other footer texts, chapter
 * name, page and progress, are plain TextView.
 */
public val View.txt_reader_time: TimeTextView get() = KaceViewUtils.a(this, R.id.G5, TimeTextView::class.java)

/**
 * Like every property here, it stores nothing between reads, so each access goes through
 * KaceViewUtils.a again.
 */
public val View.watchRewardVideoSkipAdLL: LinearLayout get() = KaceViewUtils.a(this, R.id.a6, LinearLayout::class.java)
