/*
 * Exposes a banner layout's container and two images as properties on Activity and Fragment. Each
 * getter casts its receiver to AndroidExtensionsBase and passes the receiver, an id from
 * net.ralterio.kit.R and the expected class to findViewByIdCached. A host that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import net.ralterio.kit.R

val Activity.rl_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.A1, RelativeLayout::class.java)

val Activity.img_banner: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.T, ImageView::class.java)

val Activity.img_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.U, ImageView::class.java)

/**
 * The Fragment getters reuse the Activity names; Kotlin chooses the extension by the receiver's
 * static type.
 */
val Fragment.rl_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.A1, RelativeLayout::class.java)

val Fragment.img_banner: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.T, ImageView::class.java)

val Fragment.img_close: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.U, ImageView::class.java)

/**
 * Private copies for receivers already typed as AndroidExtensionsBase call findViewByIdCached
 * without a cast.
 */
private val AndroidExtensionsBase.rl_content: RelativeLayout
    get() = findViewByIdCached(this, R.id.A1, RelativeLayout::class.java)

private val AndroidExtensionsBase.img_banner: ImageView
    get() = findViewByIdCached(this, R.id.T, ImageView::class.java)

private val AndroidExtensionsBase.img_close: ImageView
    get() = findViewByIdCached(this, R.id.U, ImageView::class.java)
