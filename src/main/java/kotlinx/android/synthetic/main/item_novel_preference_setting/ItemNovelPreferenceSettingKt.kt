/*
 * Gives Activity and Fragment one RTextView property, typeText, by casting the receiver to
 * AndroidExtensionsBase and passing id hf to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_novel_preference_setting

import android.app.Activity
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RTextView

private inline val AndroidExtensionsBase.typeText: RTextView
	get() = findViewByIdCached(this, R.id.hf, RTextView::class.java)

public val Activity.typeText: RTextView
	get() = (this as AndroidExtensionsBase).typeText

public val Fragment.typeText: RTextView
	get() = (this as AndroidExtensionsBase).typeText
