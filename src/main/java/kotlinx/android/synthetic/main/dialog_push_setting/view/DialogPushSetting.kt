/*
 * Offers the same five dialog_push_setting views as nullable properties on any View, with ids from
 * com.talrovan.reader.R. Each view is looked up beneath that View through
 * KaceViewUtils.findViewByIdCached rather than through an AndroidExtensionsBase cast, so no
 * receiver cast can fail.
 */
package kotlinx.android.synthetic.main.dialog_push_setting.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.img_close: ImageView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.img_close, ImageView::class.java)
    
public val View.img_content: ImageView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.img_content, ImageView::class.java)
    
public val View.txt_open_push: TextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.txt_open_push, TextView::class.java)
    
public val View.txt_subtitle: TextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.txt_subtitle, TextView::class.java)
    
public val View.txt_title: TextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.txt_title, TextView::class.java)
