/*
 * Exposes the layout view with id R.id.C as a TextView property named txt_state on Activity and
 * Fragment. Both public getters cast their receiver to AndroidExtensionsBase and read one private
 * inline accessor, which calls findViewByIdCached with the id and the TextView class.
 */
package kotlinx.android.synthetic.mfqbxssc.item_download_manager_task_header

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.renrezo.downloadmanager.R
import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.`txt_state`: TextView
    get() = findViewByIdCached(this, R.id.C, TextView::class.java)
/**
 * The cast throws ClassCastException at runtime when the Activity does not also implement
 * AndroidExtensionsBase.
 */
val Activity.`txt_state`: TextView
    get() = (this as AndroidExtensionsBase).`txt_state`
val Fragment.txt_state: TextView
    get() = (this as AndroidExtensionsBase).`txt_state`
