/*
 * Activity and Fragment extension properties reach txt_footer_tip and img_progress_circle of the
 * item_footer_view layout. Each one casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached through a private inline getter. A receiver that does not implement
 * AndroidExtensionsBase makes every read throw ClassCastException.
 */
package kotlinx.android.synthetic.main.item_footer_view

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import net.ralterio.kit.R

/**
 * Ids here come from net.ralterio.kit.R, not com.talrovan.reader.R like the task items.
 */
private inline val AndroidExtensionsBase.txt_footer_tip: android.widget.TextView
    get() = findViewByIdCached(this, R.id.D2, android.widget.TextView::class.java)

internal val Activity.txt_footer_tip: android.widget.TextView
    get() = (this as AndroidExtensionsBase).txt_footer_tip

internal val Fragment.txt_footer_tip: android.widget.TextView
    get() = (this as AndroidExtensionsBase).txt_footer_tip

/**
 * The inline getter is expanded into both public getters below, so Activity and Fragment callers
 * run the same lookup for id X with ImageView as the expected class.
 */
private inline val AndroidExtensionsBase.img_progress_circle: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.X, android.widget.ImageView::class.java)

internal val Activity.img_progress_circle: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).img_progress_circle

internal val Fragment.img_progress_circle: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).img_progress_circle
