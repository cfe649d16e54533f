/*
 * Gives Activity and Fragment an rl_ad property; both route through one private
 * AndroidExtensionsBase getter.
 */
package kotlinx.android.synthetic.main.dialog_reader_rest

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The as cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.rl_ad
    get() = (this as AndroidExtensionsBase).rl_ad

public val Fragment.rl_ad
    get() = (this as AndroidExtensionsBase).rl_ad

private inline val AndroidExtensionsBase.rl_ad
    get() = findViewByIdCached(this, R.id.U3, RelativeLayout::class.java)
