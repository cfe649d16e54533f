/*
 * Exposes the reward, time and title text views and a ConstraintLayout container to activities and
 * fragments. Every getter resolves its view through findViewByIdCached with a fixed id and the
 * expected class. The public getters first cast the receiver to AndroidExtensionsBase, which
 * throws ClassCastException when the activity or fragment does not implement it.
 */
package kotlinx.android.synthetic.main.item_account_income

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

val Activity.rewardText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Qa, TextView::class.java)

val Activity.rl_book_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Za, ConstraintLayout::class.java)

val Activity.timeText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rd, TextView::class.java)

val Activity.titleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Cd, TextView::class.java)

/**
 * The fragment getters repeat the activity ids Qa, Za, rd and Cd one for one. An edit to an id has
 * to be made here, in the activity group above and in the AndroidExtensionsBase group below.
 */
val Fragment.rewardText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Qa, TextView::class.java)

val Fragment.rl_book_content: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Za, ConstraintLayout::class.java)

val Fragment.timeText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rd, TextView::class.java)

val Fragment.titleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.Cd, TextView::class.java)

private val AndroidExtensionsBase.rewardText: TextView
    get() = findViewByIdCached(this, R.id.Qa, TextView::class.java)

private val AndroidExtensionsBase.rl_book_content: ConstraintLayout
    get() = findViewByIdCached(this, R.id.Za, ConstraintLayout::class.java)

private val AndroidExtensionsBase.timeText: TextView
    get() = findViewByIdCached(this, R.id.rd, TextView::class.java)

private val AndroidExtensionsBase.titleText: TextView
    get() = findViewByIdCached(this, R.id.Cd, TextView::class.java)
