/*
 * Exposes a search history row's two ImageViews and one TextView on any View, each getter calling
 * KaceViewUtils.a with its R.id and class afresh on every read.
 */
@file:JvmName("LvSearchHisItemKt")

package kotlinx.android.synthetic.mfqbxssc.lv_search_his_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

val View.iv_search_his_clear: ImageView  get() = KaceViewUtils.a(this, R.id.k7, ImageView::class.java)

val View.iv_search_his_time: ImageView  get() = KaceViewUtils.a(this, R.id.l7, ImageView::class.java)

val View.tv_search_his_content: TextView  get() = KaceViewUtils.a(this, R.id.xe, TextView::class.java)
