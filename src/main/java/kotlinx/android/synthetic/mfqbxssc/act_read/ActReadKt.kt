/*
 * Exposes read_catalog_mark_drawer for Activity and Fragment receivers. Each casts its receiver to
 * AndroidExtensionsBase and calls its findViewByIdCached with id ja and the DrawerLayout class.
 */
package kotlinx.android.synthetic.mfqbxssc.act_read

import android.app.Activity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.read_catalog_mark_drawer: DrawerLayout
    get() = findViewByIdCached(this, R.id.ja, DrawerLayout::class.java)

/**
 * The receiver must implement AndroidExtensionsBase; otherwise the cast throws ClassCastException.
 */
public val Activity.read_catalog_mark_drawer: DrawerLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached((this as AndroidExtensionsBase), R.id.ja, DrawerLayout::class.java)

public val Fragment.read_catalog_mark_drawer: DrawerLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached((this as AndroidExtensionsBase), R.id.ja, DrawerLayout::class.java)
