/*
 * Adds login-dialog properties to View, each passing the receiver, an id from
 * com.talrovan.reader.R and an expected class to KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.dialog_task_login_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RRelativeLayout

public val View.dialog_title
    get() = KaceViewUtils.a(this, R.id.X3, TextView::class.java)

/**
 * login_button_text and login_button_image use neighbouring ids n8 and m8 but different expected
 * classes, TextView and ImageView.
 */
public val View.login_button_text
    get() = KaceViewUtils.a(this, R.id.n8, TextView::class.java)

public val View.login_button_image
    get() = KaceViewUtils.a(this, R.id.m8, ImageView::class.java)

/**
 * tv_button passes RLinearLayout as the expected class, not TextView as its prefix might suggest.
 */
public val View.tv_button
    get() = KaceViewUtils.a(this, R.id.Sd, RLinearLayout::class.java)

public val View.dialog_check_close
    get() = KaceViewUtils.a(this, R.id.W2, ImageView::class.java)

public val View.dialog_check_hand
    get() = KaceViewUtils.a(this, R.id.N3, ImageView::class.java)

public val View.dialog_login_bg
    get() = KaceViewUtils.a(this, R.id.V3, ImageView::class.java)

/**
 * The root is an RRelativeLayout; ids come from com.talrovan.reader.R, the same R as the task
 * center dialog.
 */
public val View.dialog_login_root
    get() = KaceViewUtils.a(this, R.id.W3, RRelativeLayout::class.java)
