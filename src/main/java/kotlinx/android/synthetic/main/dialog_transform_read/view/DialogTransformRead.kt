/*
 * Extension properties on View give typed access to the transform-read dialog: a divider, four
 * TextViews for title, content, continue and cancel, the root RelativeLayout, a content
 * LinearLayout and a NightShadowView. Each getter passes its receiver, id and class to
 * KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.dialog_transform_read.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.ui.widget.NightShadowView

/**
 * Ids here come from com.talrovan.reader.R, unlike the time-picker accessors. Each read repeats
 * the lookup because the getters store nothing.
 */
public val View.view_transform_read_divider: View
  get() = KaceViewUtils.a(this, R.id.view_transform_read_divider, View::class.java)

public val View.txt_transform_read_content: TextView
  get() = KaceViewUtils.a(this, R.id.txt_transform_read_content, TextView::class.java)

public val View.txt_transform_read_title: TextView
  get() = KaceViewUtils.a(this, R.id.txt_transform_read_title, TextView::class.java)

public val View.txt_transform_read_continue: TextView
  get() = KaceViewUtils.a(this, R.id.txt_transform_read_continue, TextView::class.java)

public val View.txt_transform_read_cancel: TextView
  get() = KaceViewUtils.a(this, R.id.txt_transform_read_cancel, TextView::class.java)

/**
 * Since this extends every View, the generic name rootLayout is visible on all Views in any file
 * that imports this package.
 */
public val View.rootLayout: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.rootLayout, RelativeLayout::class.java)

public val View.ll_transform_read_content: LinearLayout
  get() = KaceViewUtils.a(this, R.id.ll_transform_read_content, LinearLayout::class.java)

/**
 * The only accessor here whose type comes from net.ralterio.kit; its id still comes from the
 * reader's R.
 */
public val View.nightShadowView: NightShadowView
  get() = KaceViewUtils.a(this, R.id.nightShadowView, NightShadowView::class.java)
