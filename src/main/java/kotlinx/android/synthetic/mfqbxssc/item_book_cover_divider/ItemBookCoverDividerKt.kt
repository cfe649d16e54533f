/*
 * Exposes the Za view on Activity and Fragment. Each property casts the receiver to
 * AndroidExtensionsBase and reads a private inline property that calls findViewByIdCached each
 * time it is accessed.
 */
package kotlinx.android.synthetic.mfqbxssc.item_book_cover_divider

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.rl_book_content: View
    get() = findViewByIdCached(this, R.id.Za, View::class.java)

public val Activity.rl_book_content: View
    get() = (this as AndroidExtensionsBase).rl_book_content

public val Fragment.rl_book_content: View
    get() = (this as AndroidExtensionsBase).rl_book_content
