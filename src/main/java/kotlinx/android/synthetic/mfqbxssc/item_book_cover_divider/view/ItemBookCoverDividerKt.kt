/*
 * Reads the Za view from any View receiver by calling KaceViewUtils.a on every access.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_cover_divider.view

import android.view.View

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.rl_book_content: View
    get() = KaceViewUtils.a(this, R.id.Za, View::class.java)
