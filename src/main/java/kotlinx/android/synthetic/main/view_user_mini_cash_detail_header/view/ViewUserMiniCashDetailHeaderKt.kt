/*
 * Looks up the same four ids as the Activity and Fragment getters in the parent package, but from
 * any View receiver. It hands the receiver, the id and the expected class to KaceViewUtils.a, with
 * no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.view_user_mini_cash_detail_header.view

import android.view.View
import android.widget.TextView

public inline fun View.getCoinTotalBottomText(): TextView? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.V1, TextView::class.java)

public inline fun View.getMoneyText(): net.ralterio.kit.view.JdTextView? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.E8, net.ralterio.kit.view.JdTextView::class.java)

public inline fun View.getTotalIncomeText(): net.ralterio.kit.view.JdTextView? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.Kd, net.ralterio.kit.view.JdTextView::class.java)

public inline fun View.getTotalWithdrawText(): net.ralterio.kit.view.JdTextView? = com.cytavel.kace.KaceViewUtils.a(this, com.talrovan.reader.R.id.Ld, net.ralterio.kit.view.JdTextView::class.java)
