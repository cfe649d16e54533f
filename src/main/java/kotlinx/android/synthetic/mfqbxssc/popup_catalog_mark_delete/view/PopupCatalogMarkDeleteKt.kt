/*
 * Extension properties on View fetch this layout's content row and mark texts through
 * KaceViewUtils.a, using ids from com.dy.reader.R.
 */
package kotlinx.android.synthetic.mfqbxssc.popup_catalog_mark_delete.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.ll_catalog_mark_content: LinearLayout
      inline get() = KaceViewUtils.a<LinearLayout>(this, R.id.i1, LinearLayout::class.java)
/**
 * Which import a caller chooses decides between this accessor and the same-named one that uses
 * another R class.
 */
public val View.txt_clear_mark: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.W4, TextView::class.java)
public val View.txt_delete_mark: TextView
      inline get() = KaceViewUtils.a<TextView>(this, R.id.Y4, TextView::class.java)
