/*
 * View counterparts of the Activity and Fragment properties for the same R.id values sa, Cd and
 * Zf. Each getter hands the view, the value and TextView's class to KaceViewUtils.a, so no cast to
 * AndroidExtensionsBase is involved.
 */
package kotlinx.android.synthetic.main.item_withdraw_record_history.view

import android.view.View
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

@Suppress("UNCHECKED_CAST")
val View.recordTimeText: TextView
    get() = KaceViewUtils.a(this, R.id.sa, TextView::class.java)

@Suppress("UNCHECKED_CAST")
val View.titleText: TextView
    get() = KaceViewUtils.a(this, R.id.Cd, TextView::class.java)

@Suppress("UNCHECKED_CAST")
val View.withdrawMoneyText: TextView
    get() = KaceViewUtils.a(this, R.id.Zf, TextView::class.java)
