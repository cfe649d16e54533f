/*
 * Extension properties on View expose one layout's widgets, and each getter passes the receiver,
 * an id from com.talrovan.reader.R and the expected class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.mfqbxssc.pop_catalog_mark_delete.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * The getter is inline and has no backing field, so every read repeats the call.
 */
public val View.container: LinearLayout
      inline get() = KaceViewUtils.a<LinearLayout>(this, R.id.a2, LinearLayout::class.java)
public val View.txt_clear_mark: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.Ge, TextView::class.java)
public val View.txt_delete_mark: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.Ie, TextView::class.java)
