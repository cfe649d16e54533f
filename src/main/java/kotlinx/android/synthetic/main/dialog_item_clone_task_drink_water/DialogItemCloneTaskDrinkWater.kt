/*
 * Gives Activity and Fragment four view properties, each a public pair that casts the receiver to
 * AndroidExtensionsBase and reads one private inline property calling findViewByIdCached with an
 * R.id value and the expected class.
 */
package kotlinx.android.synthetic.main.dialog_item_clone_task_drink_water

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout

import net.ralterio.kit.view.JdTextView

/**
 * Throws ClassCastException when the receiver does not implement AndroidExtensionsBase, and every
 * Fragment getter below has the same requirement.
 */
public val Activity.contentLayout: RLinearLayout
    get() = (this as AndroidExtensionsBase).contentLayout

public val Fragment.contentLayout: RLinearLayout
    get() = (this as AndroidExtensionsBase).contentLayout

private inline val AndroidExtensionsBase.contentLayout: RLinearLayout
    get() = findViewByIdCached(this, R.id.c2, RLinearLayout::class.java)

public val Activity.statusIcon: ImageView
    get() = (this as AndroidExtensionsBase).statusIcon

public val Fragment.statusIcon: ImageView
    get() = (this as AndroidExtensionsBase).statusIcon

private inline val AndroidExtensionsBase.statusIcon: ImageView
    get() = findViewByIdCached(this, R.id.lc, ImageView::class.java)

/**
 * R.id.Qa is typed JdTextView here but TextView in the dialog_home_new_user_reward package, so the
 * import in scope decides which type rewardText has.
 */
public val Activity.rewardText: JdTextView
    get() = (this as AndroidExtensionsBase).rewardText

public val Fragment.rewardText: JdTextView
    get() = (this as AndroidExtensionsBase).rewardText

private inline val AndroidExtensionsBase.rewardText: JdTextView
    get() = findViewByIdCached(this, R.id.Qa, JdTextView::class.java)

public val Activity.signDayText1: TextView
    get() = (this as AndroidExtensionsBase).signDayText1

public val Fragment.signDayText1: TextView
    get() = (this as AndroidExtensionsBase).signDayText1

private inline val AndroidExtensionsBase.signDayText1: TextView
    get() = findViewByIdCached(this, R.id.Yb, TextView::class.java)
