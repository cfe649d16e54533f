/*
 * Provides the View counterparts of the parent package's getters, passing the same ids and classes
 * to KaceViewUtils.a; the receiver can be any View.
 */
package kotlinx.android.synthetic.main.item_vip_explain_type_2.view

import com.cytavel.kace.KaceViewUtils

public val android.view.View.titleText: android.widget.TextView
    get() {
        return KaceViewUtils.a(this, com.talrovan.reader.R.id.Cd, android.widget.TextView::class.java)
    }

public val android.view.View.vipIcon: android.widget.ImageView
    get() {
        return KaceViewUtils.a(this, com.talrovan.reader.R.id.Gf, android.widget.ImageView::class.java)
    }
