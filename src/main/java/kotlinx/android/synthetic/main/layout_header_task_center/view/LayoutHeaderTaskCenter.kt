/*
 * View extension properties that mix platform widgets with ConstraintLayout, Lottie, ruffian
 * RLinearLayout and view classes from com.renrezo.base and com.calmeno.novel. Each getter passes
 * its receiver and a com.talrovan.reader.R id to KaceViewUtils.a with its declared type as the
 * type argument, so that type is what callers receive.
 */
package kotlinx.android.synthetic.main.layout_header_task_center.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.calmeno.novel.ui.home.taskCenter.view.TaskCenterBubbleView
import com.renrezo.base.view.CircleImageView
import com.renrezo.base.view.ticker.TickerView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout

/**
 * bubbleView1 and bubbleView2 share the TaskCenterBubbleView type but pass separate ids, l1 and
 * m1.
 */
public val View.bubbleView1: TaskCenterBubbleView
  get() = KaceViewUtils.a<TaskCenterBubbleView>(this, R.id.l1)

public val View.bubbleView2: TaskCenterBubbleView
  get() = KaceViewUtils.a<TaskCenterBubbleView>(this, R.id.m1)

public val View.cl_score_info: ConstraintLayout
  get() = KaceViewUtils.a<ConstraintLayout>(this, R.id.M1)

public val View.frame_sign: FrameLayout
  get() = KaceViewUtils.a<FrameLayout>(this, R.id.u5)

public val View.iv_head_bg: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.e7)

/**
 * Typed as RLinearLayout from com.ruffian.library.widget, unlike the ImageView iv_head_bg above,
 * so callers get RLinearLayout members here.
 */
public val View.iv_head_text: RLinearLayout
  get() = KaceViewUtils.a<RLinearLayout>(this, R.id.f7)

/**
 * Typed as LottieAnimationView, so callers can use Lottie's animation API on it directly.
 */
public val View.lottie: LottieAnimationView
  get() = KaceViewUtils.a<LottieAnimationView>(this, R.id.q8)

public val View.newTaskCenterHeadBottomText: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.L8)

public val View.newTaskCenterHeadUserText: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.M8)

/**
 * The three new_task_center_head_user properties share CircleImageView from com.renrezo.base.view
 * and differ only in id: O8, P8 and Q8.
 */
public val View.new_task_center_head_user_1: CircleImageView
  get() = KaceViewUtils.a<CircleImageView>(this, R.id.O8)

public val View.new_task_center_head_user_2: CircleImageView
  get() = KaceViewUtils.a<CircleImageView>(this, R.id.P8)

public val View.new_task_center_head_user_3: CircleImageView
  get() = KaceViewUtils.a<CircleImageView>(this, R.id.Q8)

public val View.new_task_head_center_line: View
  get() = KaceViewUtils.a<View>(this, R.id.R8)

public val View.new_task_head_coin_score: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.S8)

/**
 * Declared as TickerView from com.renrezo.base.view.ticker, unlike the neighbouring score fields,
 * which are TextView. Changing either type breaks callers that rely on it.
 */
public val View.new_task_head_coin_text: TickerView
  get() = KaceViewUtils.a<TickerView>(this, R.id.T8)

public val View.new_task_head_money_score: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.U8)

/**
 * Typed as ImageView, while its neighbours new_task_head_money_score and new_task_head_money_text
 * are TextView and TickerView.
 */
public val View.new_task_head_money_score_unit: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.V8)

/**
 * The coin and money groups match: each pairs a TextView score with a TickerView text.
 */
public val View.new_task_head_money_text: TickerView
  get() = KaceViewUtils.a<TickerView>(this, R.id.W8)

public val View.new_task_point: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.X8)

public val View.new_task_top_hand: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.Y8)

public val View.new_task_top_moeny_hand: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.Z8)

public val View.new_task_top_tips: TextView
  get() = KaceViewUtils.a<TextView>(this, R.id.a9)

/**
 * Ids here come from com.talrovan.reader.R. Every property recomputes on each access, so
 * repeated reads inside loops repeat the KaceViewUtils.a call.
 */
public val View.task_center_header_login_lay: ConstraintLayout
  get() = KaceViewUtils.a<ConstraintLayout>(this, R.id.Oc)

/**
 * tv_change_money, tv_extract and tv_redpack_unit are all typed ImageView, so callers get
 * ImageView members, not TextView ones.
 */
public val View.tv_change_money: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.Xd)

public val View.tv_extract: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.de)

public val View.tv_redpack_unit: ImageView
  get() = KaceViewUtils.a<ImageView>(this, R.id.oe)
