/*
 * Gives every View a txt_state property whose value comes from KaceViewUtils.a, passed the
 * receiver, R.id.C and the TextView class.
 */
package kotlinx.android.synthetic.mfqbxssc.item_download_manager_task_header.view

import android.view.View
import android.widget.TextView

import com.renrezo.downloadmanager.R
import com.cytavel.kace.KaceViewUtils

val View.`txt_state`: TextView
    get() = KaceViewUtils.a(this, R.id.C, TextView::class.java)
