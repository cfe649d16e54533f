/*
 * Exposes three typed view lookups on any View; each getter hands the receiver, a fixed R.id value
 * and the expected class to KaceViewUtils.a and returns the result.
 */
package kotlinx.android.synthetic.main.item_new_user_10_yuan_layout.view

import android.view.View
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public inline val View.bottomTitle: TextView
	get() = KaceViewUtils.a(this, R.id.K0, TextView::class.java)

public inline val View.rewardMoneyText: TextView
	get() = KaceViewUtils.a(this, R.id.Ma, TextView::class.java)

public inline val View.taskTitleText: TextView
	get() = KaceViewUtils.a(this, R.id.Nc, TextView::class.java)
