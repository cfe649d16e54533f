/*
 * Adds two typed View lookups, titleText and vipIcon, which pass the ids Cd and Gf and their
 * widget classes to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.item_vip_explain_type_1.view

import com.cytavel.kace.KaceViewUtils

public val android.view.View.titleText: android.widget.TextView
    get() {
        return KaceViewUtils.a(this, com.talrovan.reader.R.id.Cd, android.widget.TextView::class.java)
    }

public val android.view.View.vipIcon: android.widget.ImageView
    get() {
        return KaceViewUtils.a(this, com.talrovan.reader.R.id.Gf, android.widget.ImageView::class.java)
    }
