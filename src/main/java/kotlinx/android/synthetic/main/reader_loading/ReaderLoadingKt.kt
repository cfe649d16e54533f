/*
 * Resolves one TextView from an Activity or Fragment by casting the receiver to
 * AndroidExtensionsBase, so a receiver that does not implement it throws ClassCastException.
 */
package kotlinx.android.synthetic.main.reader_loading

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private shared getter that both public getters below route through.
 */
private val AndroidExtensionsBase.txt_reader_loading_message: TextView
    get() = findViewByIdCached(this,
        com.dy.reader.R.id.w5,
        android.widget.TextView::class.java)

val Activity.txt_reader_loading_message: TextView
    get() = (this as AndroidExtensionsBase).txt_reader_loading_message

val Fragment.txt_reader_loading_message: TextView
    get() = (this as AndroidExtensionsBase).txt_reader_loading_message
