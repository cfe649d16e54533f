/*
 * Reads the same two ids as the Activity and Fragment accessors, but from any View, by passing the
 * id and expected class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.mfqbxssc.reader_option_font_layout.view

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

val View.ll_reader_setting_detail: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.t1, RelativeLayout::class.java)

val View.recyclerView: RecyclerView
    get() = KaceViewUtils.a(this, R.id.M3, RecyclerView::class.java)
