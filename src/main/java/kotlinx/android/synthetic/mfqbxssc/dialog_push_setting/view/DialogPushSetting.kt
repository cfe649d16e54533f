/*
 * Exposes five child views of a receiver View, two ImageViews and three TextViews, as typed
 * extension properties resolved on every read.
 */
package kotlinx.android.synthetic.mfqbxssc.dialog_push_setting.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

/**
 * Nothing is cached here: each read of img_close calls KaceViewUtils.a again with id g6.
 */
val View.img_close: ImageView
    get() = KaceViewUtils.a<ImageView>(this, com.talrovan.reader.R.id.g6, ImageView::class.java) 

val View.img_content: ImageView
    get() = KaceViewUtils.a<ImageView>(this, com.talrovan.reader.R.id.h6, ImageView::class.java) 

val View.txt_open_push: TextView
    get() = KaceViewUtils.a<TextView>(this, com.talrovan.reader.R.id.Pe, TextView::class.java) 

val View.txt_subtitle: TextView
    get() = KaceViewUtils.a<TextView>(this, com.talrovan.reader.R.id.We, TextView::class.java) 

val View.txt_title: TextView
    get() = KaceViewUtils.a<TextView>(this, com.talrovan.reader.R.id.Ye, TextView::class.java)
