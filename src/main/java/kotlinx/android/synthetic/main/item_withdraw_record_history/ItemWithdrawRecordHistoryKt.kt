/*
 * Gives Activity and Fragment code typed access to three TextViews. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads the private getter of the same name. That private
 * getter calls findViewByIdCached with the receiver itself, a fixed R.id value and TextView's
 * class. Both receiver kinds therefore share one lookup per name.
 */
package kotlinx.android.synthetic.main.item_withdraw_record_history

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.recordTimeText: TextView
    get() = this.findViewByIdCached(this, R.id.sa, TextView::class.java)

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.titleText: TextView
    get() = this.findViewByIdCached(this, R.id.Cd, TextView::class.java)

@Suppress("UNCHECKED_CAST")
private val AndroidExtensionsBase.withdrawMoneyText: TextView
    get() = this.findViewByIdCached(this, R.id.Zf, TextView::class.java)

/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase;
 * after the cast, the call resolves to the private AndroidExtensionsBase getter above.
 */
@Suppress("UNCHECKED_CAST")
val Activity.recordTimeText: TextView
    get() = (this as AndroidExtensionsBase).recordTimeText

@Suppress("UNCHECKED_CAST")
val Activity.titleText: TextView
    get() = (this as AndroidExtensionsBase).titleText

@Suppress("UNCHECKED_CAST")
val Activity.withdrawMoneyText: TextView
    get() = (this as AndroidExtensionsBase).withdrawMoneyText

@Suppress("UNCHECKED_CAST")
val Fragment.recordTimeText: TextView
    get() = (this as AndroidExtensionsBase).recordTimeText

@Suppress("UNCHECKED_CAST")
val Fragment.titleText: TextView
    get() = (this as AndroidExtensionsBase).titleText

@Suppress("UNCHECKED_CAST")
val Fragment.withdrawMoneyText: TextView
    get() = (this as AndroidExtensionsBase).withdrawMoneyText
