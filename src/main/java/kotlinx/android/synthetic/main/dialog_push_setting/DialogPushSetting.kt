/*
 * Exposes the views of the dialog_push_setting layout as nullable typed properties on Activity and
 * Fragment, two ImageViews and three TextViews. Every getter resolves its id against
 * com.talrovan.reader.R and delegates to the receiver's findViewByIdCached. It passes the
 * receiver, the id and the class literal that matches the declared property type.
 */
package kotlinx.android.synthetic.main.dialog_push_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Ids here come from com.talrovan.reader.R, and the same name in another module's R may be a
 * different id. An Activity that does not implement AndroidExtensionsBase fails the cast.
 */
public val Activity.img_close: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.img_close, ImageView::class.java) }
    
public val Activity.img_content: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.img_content, ImageView::class.java) }
    
/**
 * The declared type and the class literal must agree, because the getter returns whatever
 * findViewByIdCached yields for that class.
 */
public val Activity.txt_open_push: TextView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.txt_open_push, TextView::class.java) }
    
public val Activity.txt_subtitle: TextView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.txt_subtitle, TextView::class.java) }
    
public val Activity.txt_title: TextView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.txt_title, TextView::class.java) }
    
/**
 * The Fragment getters mirror the Activity ones id for id. A view added to the layout therefore
 * needs a getter in both groups and one in the view package.
 */
public val Fragment.img_close: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.img_close, ImageView::class.java) }
    
public val Fragment.img_content: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.img_content, ImageView::class.java) }
    
public val Fragment.txt_open_push: TextView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.txt_open_push, TextView::class.java) }
    
public val Fragment.txt_subtitle: TextView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.txt_subtitle, TextView::class.java) }
    
public val Fragment.txt_title: TextView?
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.txt_title, TextView::class.java) }
    
/**
 * These private variants call findViewByIdCached on an AndroidExtensionsBase receiver directly, so
 * no cast is involved. Because they are private, they are visible only inside this file.
 */
private val AndroidExtensionsBase.img_close: ImageView?
    get() = this.findViewByIdCached(this, R.id.img_close, ImageView::class.java)
    
private val AndroidExtensionsBase.img_content: ImageView?
    get() = this.findViewByIdCached(this, R.id.img_content, ImageView::class.java)
    
private val AndroidExtensionsBase.txt_open_push: TextView?
    get() = this.findViewByIdCached(this, R.id.txt_open_push, TextView::class.java)
    
private val AndroidExtensionsBase.txt_subtitle: TextView?
    get() = this.findViewByIdCached(this, R.id.txt_subtitle, TextView::class.java)
    
private val AndroidExtensionsBase.txt_title: TextView?
    get() = this.findViewByIdCached(this, R.id.txt_title, TextView::class.java)
