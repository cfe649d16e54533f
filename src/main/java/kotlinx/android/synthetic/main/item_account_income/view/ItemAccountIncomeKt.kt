/*
 * Gives any View typed access to the reward, time and title text views and the ConstraintLayout
 * container. Each read passes the receiver, a fixed id and the class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.item_account_income.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

val View.rewardText: TextView
    get() = KaceViewUtils.a<TextView>(this, R.id.Qa, TextView::class.java)

val View.rl_book_content: ConstraintLayout
    get() = KaceViewUtils.a<ConstraintLayout>(this, R.id.Za, ConstraintLayout::class.java)

val View.timeText: TextView
    get() = KaceViewUtils.a<TextView>(this, R.id.rd, TextView::class.java)

val View.titleText: TextView
    get() = KaceViewUtils.a<TextView>(this, R.id.Cd, TextView::class.java)
