/*
 * Exposes four views as nullable typed getters on Activity and Fragment receivers, using ids V1,
 * E8, Kd and Ld of com.talrovan.reader.R. Each public getter casts its receiver to
 * AndroidExtensionsBase. It then calls findViewByIdCached with that base as both receiver and
 * first argument, along with the id and the expected class. The .view subpackage reads the same
 * four ids through plain View receivers, so an id change must be made in both files. If a receiver
 * does not implement AndroidExtensionsBase, the cast throws ClassCastException before any lookup.
 */
package kotlinx.android.synthetic.main.view_user_mini_cash_detail_header

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

/**
 * This one is written directly on AndroidExtensionsBase. The public versions below repeat its body
 * instead of calling it, because a public inline function may not reference a private declaration.
 */
private inline fun AndroidExtensionsBase.getCoinTotalBottomText(): TextView? = findViewByIdCached(this, com.talrovan.reader.R.id.V1, TextView::class.java)
  
/**
 * Returns a plain TextView, while the other three getters are typed as JdTextView.
 */
public inline fun Activity.getCoinTotalBottomText(): TextView? = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, com.talrovan.reader.R.id.V1, TextView::class.java) }



public inline fun Fragment.getCoinTotalBottomText(): TextView? = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, com.talrovan.reader.R.id.V1, TextView::class.java) }

private inline fun AndroidExtensionsBase.getMoneyText(): net.ralterio.kit.view.JdTextView? = findViewByIdCached(this, com.talrovan.reader.R.id.E8, net.ralterio.kit.view.JdTextView::class.java)
  
public inline fun Activity.getMoneyText(): net.ralterio.kit.view.JdTextView? = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, com.talrovan.reader.R.id.E8, net.ralterio.kit.view.JdTextView::class.java) }



public inline fun Fragment.getMoneyText(): net.ralterio.kit.view.JdTextView? = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, com.talrovan.reader.R.id.E8, net.ralterio.kit.view.JdTextView::class.java) }

private inline fun AndroidExtensionsBase.getTotalIncomeText(): net.ralterio.kit.view.JdTextView? = findViewByIdCached(this, com.talrovan.reader.R.id.Kd, net.ralterio.kit.view.JdTextView::class.java)
  
public inline fun Activity.getTotalIncomeText(): net.ralterio.kit.view.JdTextView? = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, com.talrovan.reader.R.id.Kd, net.ralterio.kit.view.JdTextView::class.java) }



public inline fun Fragment.getTotalIncomeText(): net.ralterio.kit.view.JdTextView? = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, com.talrovan.reader.R.id.Kd, net.ralterio.kit.view.JdTextView::class.java) }

private inline fun AndroidExtensionsBase.getTotalWithdrawText(): net.ralterio.kit.view.JdTextView? = findViewByIdCached(this, com.talrovan.reader.R.id.Ld, net.ralterio.kit.view.JdTextView::class.java)
  
public inline fun Activity.getTotalWithdrawText(): net.ralterio.kit.view.JdTextView? = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, com.talrovan.reader.R.id.Ld, net.ralterio.kit.view.JdTextView::class.java) }



public inline fun Fragment.getTotalWithdrawText(): net.ralterio.kit.view.JdTextView? = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, com.talrovan.reader.R.id.Ld, net.ralterio.kit.view.JdTextView::class.java) }
