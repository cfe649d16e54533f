/*
 * Offers read_catalog_mark_drawer on any View, resolving id ja through KaceViewUtils.a as a
 * DrawerLayout.
 */
package kotlinx.android.synthetic.mfqbxssc.act_read.view

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.read_catalog_mark_drawer: DrawerLayout
    get() = KaceViewUtils.a(this, R.id.ja, DrawerLayout::class.java)
