/*
 * Exposes three bookmark TextViews (content, time, title) on Activity and Fragment. Each private
 * inline accessor calls findViewByIdCached on an AndroidExtensionsBase with ids N4, O4 or P4. The
 * public Activity and Fragment getters only cast the receiver and delegate, so all six resolve
 * through the same three lookups.
 */
package kotlinx.android.synthetic.mfqbxssc.item_reader_bookmark

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because these accessors are inline, every public getter below expands to its own
 * findViewByIdCached call at the use site.
 */
private inline val AndroidExtensionsBase.`txt_bookmark_content`: TextView
    get() = findViewByIdCached(this, R.id.N4, TextView::class.java)
private inline val AndroidExtensionsBase.`txt_bookmark_time`: TextView
    get() = findViewByIdCached(this, R.id.O4, TextView::class.java)
private inline val AndroidExtensionsBase.`txt_bookmark_title`: TextView
    get() = findViewByIdCached(this, R.id.P4, TextView::class.java)
/**
 * Each Activity getter throws ClassCastException if the Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.`txt_bookmark_content`: TextView
    get() = (this as AndroidExtensionsBase).`txt_bookmark_content`
val Activity.`txt_bookmark_time`: TextView
    get() = (this as AndroidExtensionsBase).`txt_bookmark_time`
val Activity.`txt_bookmark_title`: TextView
    get() = (this as AndroidExtensionsBase).`txt_bookmark_title`
/**
 * Fragment getters follow the same cast rule as the Activity ones and map to the same ids.
 */
val Fragment.txt_bookmark_content: TextView
    get() = (this as AndroidExtensionsBase).`txt_bookmark_content`
val Fragment.txt_bookmark_time: TextView
    get() = (this as AndroidExtensionsBase).`txt_bookmark_time`
val Fragment.txt_bookmark_title: TextView
    get() = (this as AndroidExtensionsBase).`txt_bookmark_title`
