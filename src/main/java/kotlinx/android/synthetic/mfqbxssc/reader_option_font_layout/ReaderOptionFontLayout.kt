/*
 * Exposes the reader font-option layout's RelativeLayout and RecyclerView as properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline getter, which passes the view id and expected class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.mfqbxssc.reader_option_font_layout

import android.app.Activity
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver must also be an AndroidExtensionsBase, or the cast throws ClassCastException.
 */
val Activity.ll_reader_setting_detail: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_reader_setting_detail

val Fragment.ll_reader_setting_detail: RelativeLayout
    get() = (this as AndroidExtensionsBase).ll_reader_setting_detail

private inline val AndroidExtensionsBase.ll_reader_setting_detail: RelativeLayout
    get() = findViewByIdCached(this, R.id.t1, RelativeLayout::class.java)

val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.M3, RecyclerView::class.java)
