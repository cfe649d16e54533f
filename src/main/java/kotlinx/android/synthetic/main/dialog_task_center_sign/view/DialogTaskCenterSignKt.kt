/*
 * Adds task-center sign-in dialog properties to View, each passing the receiver, an id from
 * com.talrovan.reader.R and an expected class to KaceViewUtils.a. Expected classes range from
 * FrameLayout to the RTextView and SignInView widget types.
 */
package kotlinx.android.synthetic.main.dialog_task_center_sign.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.calmeno.novel.widget.SignInView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

public val View.dialogContent
    get() = KaceViewUtils.a(this, R.id.T2, FrameLayout::class.java)

public val View.titleText
    get() = KaceViewUtils.a(this, R.id.Cd, TextView::class.java)

public val View.descText
    get() = KaceViewUtils.a(this, R.id.S2, TextView::class.java)

/**
 * This closeView expects ImageView with id S1, unlike the AppCompatImageView and id w in the
 * reward-loading package, so the import decides which one applies.
 */
public val View.closeView
    get() = KaceViewUtils.a(this, R.id.S1, ImageView::class.java)

public val View.btn_comm_dialog_cancel
    get() = KaceViewUtils.a(this, R.id.V0, TextView::class.java)

public val View.btn_comm_dialog_ok
    get() = KaceViewUtils.a(this, R.id.W0, RTextView::class.java)

public val View.signCalendarRemindCheckbox
    get() = KaceViewUtils.a(this, R.id.Wb, ImageView::class.java)

public val View.signInView
    get() = KaceViewUtils.a(this, R.id.Zb, SignInView::class.java)
