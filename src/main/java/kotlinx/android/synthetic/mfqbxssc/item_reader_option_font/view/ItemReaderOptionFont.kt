/*
 * Gives any View typed properties for six widgets, each read by handing the receiver, a
 * com.dy.reader.R.id value and the widget class to KaceViewUtils.a. The properties are inline and
 * have only a getter, so each read repeats that call instead of returning a stored value.
 */
package kotlinx.android.synthetic.mfqbxssc.item_reader_option_font.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

public inline val View.btn_use: Button
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.v, Button::class.java)

public inline val View.img_current_use: ImageView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.E0, ImageView::class.java)

public inline val View.img_name: ImageView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.G0, ImageView::class.java)

/**
 * Typed as RelativeLayout despite the ll_ prefix in its name.
 */
public inline val View.ll_reader_setting_detail: RelativeLayout
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.t1, RelativeLayout::class.java)

public inline val View.txt_font_size: TextView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.c5, TextView::class.java)

public inline val View.txt_name: TextView
    get() = KaceViewUtils.a(this, com.dy.reader.R.id.f5, TextView::class.java)
