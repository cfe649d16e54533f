/*
 * View properties for R.id.Cd, Za and tf, each returned by KaceViewUtils.a with the receiver view
 * and the expected class. titleText and rl_book_content also exist in other packages, so the
 * import decides which getter a call uses.
 */
package kotlinx.android.synthetic.main.item_withdraw_vip_time.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

@Suppress("UNCHECKED_CAST")
val View.titleText: TextView
    get() = KaceViewUtils.a(this, R.id.Cd, TextView::class.java)

@Suppress("UNCHECKED_CAST")
val View.rl_book_content: LinearLayout
    get() = KaceViewUtils.a(this, R.id.Za, LinearLayout::class.java)

@Suppress("UNCHECKED_CAST")
val View.valueText: TextView
    get() = KaceViewUtils.a(this, R.id.tf, TextView::class.java)
