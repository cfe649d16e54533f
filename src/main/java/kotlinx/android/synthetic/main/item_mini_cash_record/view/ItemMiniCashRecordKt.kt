/*
 * Adds four nullable View properties, each resolved through KaceViewUtils.a with a fixed id and
 * widget class.
 */
package kotlinx.android.synthetic.main.item_mini_cash_record.view

import android.view.View
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RConstraintLayout

public val View.rewardText: TextView?
  get() = KaceViewUtils.a(this, R.id.Qa, TextView::class.java)

public val View.rl_book_content: RConstraintLayout?
  get() = KaceViewUtils.a(this, R.id.Za, RConstraintLayout::class.java)

public val View.timeText: TextView?
  get() = KaceViewUtils.a(this, R.id.rd, TextView::class.java)

/**
 * This reuses id Cd and the View.titleText name from the item_item_continuous_login_task view
 * package, so wildcard-importing both packages makes the name ambiguous.
 */
public val View.titleText: TextView?
  get() = KaceViewUtils.a(this, R.id.Cd, TextView::class.java)
