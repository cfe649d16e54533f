/*
 * Five View extension properties keyed by ids from com.dy.reader.R, not com.talrovan.reader.R;
 * each getter passes its receiver and id to KaceViewUtils.a on every read.
 */
package kotlinx.android.synthetic.main.layout_debug.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.btn_cancel: Button
  get() = KaceViewUtils.a<Button>(this, R.id.l)

public val View.btn_confirm: Button
  get() = KaceViewUtils.a<Button>(this, R.id.r)

/**
 * The only property here typed as EditText.
 */
public val View.edit_admin: EditText
  get() = KaceViewUtils.a<EditText>(this, R.id.j0)

public val View.ll_change_source_content: LinearLayout
  get() = KaceViewUtils.a<LinearLayout>(this, R.id.j1)

public val View.view_divider: View
  get() = KaceViewUtils.a<View>(this, R.id.U5)
