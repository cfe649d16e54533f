/*
 * Offers the same four ids as View extensions through KaceViewUtils.a, so no cast to
 * AndroidExtensionsBase is needed.
 */
package kotlinx.android.synthetic.main.dialog_item_clone_task_drink_water.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout

import net.ralterio.kit.view.JdTextView

public val View.contentLayout: RLinearLayout
    get() = KaceViewUtils.a(this, R.id.c2, RLinearLayout::class.java)

/**
 * Same R.id.Qa and JdTextView type as the Activity form, unlike the TextView typing in the
 * dialog_home_new_user_reward view package.
 */
public val View.rewardText: JdTextView
    get() = KaceViewUtils.a(this, R.id.Qa, JdTextView::class.java)

public val View.signDayText1: TextView
    get() = KaceViewUtils.a(this, R.id.Yb, TextView::class.java)

public val View.statusIcon: ImageView
    get() = KaceViewUtils.a(this, R.id.lc, ImageView::class.java)
