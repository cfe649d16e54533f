/*
 * Provides four widget properties in three forms: private ones on AndroidExtensionsBase, and
 * public ones on Activity and Fragment. The public forms cast the receiver to
 * AndroidExtensionsBase and call findViewByIdCached, passing that receiver both as the call target
 * and as the first argument. Each property pairs one id with one widget class, and the Activity
 * and Fragment forms of a name use the same id and class. They stay in step only if they are
 * edited together.
 */
package kotlinx.android.synthetic.mfqbxssc.act_reader

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * These ids come from com.dy.reader.R, not com.talrovan.reader.R, so they resolve against that
 * package's generated ids.
 */
private val AndroidExtensionsBase.dl_reader_content: DrawerLayout
    get() = findViewByIdCached(this, R.id.i0, DrawerLayout::class.java)

/**
 * R.id.I0 and R.id.i0 are different fields that differ only in letter case.
 */
private val AndroidExtensionsBase.img_reader_guide_action: ImageView
    get() = findViewByIdCached(this, R.id.I0, ImageView::class.java)

private val AndroidExtensionsBase.img_reader_guide_option: ImageView
    get() = findViewByIdCached(this, R.id.J0, ImageView::class.java)

private val AndroidExtensionsBase.rl_reader_guide: RelativeLayout
    get() = findViewByIdCached(this, R.id.g4, RelativeLayout::class.java)

/**
 * Calling this on an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast.
 */
public val Activity.dl_reader_content: DrawerLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached((this as AndroidExtensionsBase), R.id.i0, DrawerLayout::class.java)

public val Activity.img_reader_guide_action: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached((this as AndroidExtensionsBase), R.id.I0, ImageView::class.java)

public val Activity.img_reader_guide_option: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached((this as AndroidExtensionsBase), R.id.J0, ImageView::class.java)

public val Activity.rl_reader_guide: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached((this as AndroidExtensionsBase), R.id.g4, RelativeLayout::class.java)

/**
 * Fragment receivers carry the same AndroidExtensionsBase requirement as the Activity versions
 * above.
 */
public val Fragment.dl_reader_content: DrawerLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached((this as AndroidExtensionsBase), R.id.i0, DrawerLayout::class.java)

public val Fragment.img_reader_guide_action: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached((this as AndroidExtensionsBase), R.id.I0, ImageView::class.java)

public val Fragment.img_reader_guide_option: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached((this as AndroidExtensionsBase), R.id.J0, ImageView::class.java)

public val Fragment.rl_reader_guide: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached((this as AndroidExtensionsBase), R.id.g4, RelativeLayout::class.java)
