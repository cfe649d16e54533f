/*
 * Exposes three child views of a receiver View as typed extension properties, resolved through
 * KaceViewUtils.a on each read.
 */
package kotlinx.android.synthetic.mfqbxssc.dialog_download_manager_clear.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

/**
 * These ids come from com.renrezo.downloadmanager.R.
 */
val View.ll_content: LinearLayout
    get() = KaceViewUtils.a<LinearLayout>(this, com.renrezo.downloadmanager.R.id.i, LinearLayout::class.java) 

/**
 * The class argument must match the declared ProgressBar type, because the getter returns the
 * call's result as that type.
 */
val View.progress_del: ProgressBar
    get() = KaceViewUtils.a<ProgressBar>(this, com.renrezo.downloadmanager.R.id.l, ProgressBar::class.java) 

val View.txt_prompt: TextView
    get() = KaceViewUtils.a<TextView>(this, com.renrezo.downloadmanager.R.id.z, TextView::class.java)
