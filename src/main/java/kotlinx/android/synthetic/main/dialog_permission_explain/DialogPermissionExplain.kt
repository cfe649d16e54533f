/*
 * Gives Activity and Fragment receivers typed TextView getters for the message and title ids of
 * net.ralterio.kit.R. Each getter casts its receiver to AndroidExtensionsBase. It then asks that
 * receiver, through findViewByIdCached, for the view with that id, passing the TextView class.
 */
package kotlinx.android.synthetic.main.dialog_permission_explain

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

import net.ralterio.kit.R

public val Activity.message: TextView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.message, TextView::class.java) }
    
public val Activity.title: TextView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.title, TextView::class.java) }
    
/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException on the first
 * read of either property.
 */
public val Fragment.message: TextView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.message, TextView::class.java) }
    
public val Fragment.title: TextView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.title, TextView::class.java) }
    
private val AndroidExtensionsBase.message: TextView?
    get() = this.findViewByIdCached(this, R.id.message, TextView::class.java)
    
private val AndroidExtensionsBase.title: TextView?
    get() = this.findViewByIdCached(this, R.id.title, TextView::class.java)
