/*
 * Exposes the views of the dialog_read_source layout as nullable properties on a View, each found
 * beneath that View by KaceViewUtils.findViewByIdCached with an id from com.talrovan.reader.R. The
 * types mix platform widgets, an AppCompatButton and a UnityButton from
 * com.renrezo.base.view.press. Each class literal must match the type declared for its property.
 */
package kotlinx.android.synthetic.main.dialog_read_source.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.renrezo.base.view.press.UnityButton
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.btn_transform_read_cancel: UnityButton?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.btn_transform_read_cancel, UnityButton::class.java)
    
/**
 * Each property calls findViewByIdCached on every read, so keeping the result in a local avoids
 * repeated calls when a view is used several times.
 */
public val View.btn_transform_read_continue: AppCompatButton?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.btn_transform_read_continue, AppCompatButton::class.java)
    
public val View.ckb_not_show_next_time: CheckBox?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.ckb_not_show_next_time, CheckBox::class.java)
    
public val View.ll_container: LinearLayout?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)
    
public val View.rootLayout: RelativeLayout?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.rootLayout, RelativeLayout::class.java)
    
public val View.txt_transform_read_content: TextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.txt_transform_read_content, TextView::class.java)
    
public val View.txt_transform_read_title: TextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.txt_transform_read_title, TextView::class.java)
