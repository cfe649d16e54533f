/*
 * Exposes the view with id R.id.q4 as an RTextView on Activity and Fragment. Both getters cast the
 * receiver to AndroidExtensionsBase and use a private inline accessor that calls
 * findViewByIdCached with that id and the RTextView class.
 */
package kotlinx.android.synthetic.mfqbxssc.item_novel_report_text

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RTextView

private inline val AndroidExtensionsBase.`rl_source_content`: RTextView
    get() = findViewByIdCached(this, R.id.q4, RTextView::class.java)
val Activity.`rl_source_content`: RTextView
    get() = (this as AndroidExtensionsBase).`rl_source_content`
/**
 * The Fragment version works only if the Fragment implements AndroidExtensionsBase; otherwise the
 * cast fails with ClassCastException.
 */
val Fragment.rl_source_content: RTextView
    get() = (this as AndroidExtensionsBase).`rl_source_content`
