/*
 * Gives any View accessors for the dialog_new_task_toast3 views. Each getter passes the receiver,
 * a resource id and the expected class to KaceViewUtils.a and returns the result as that type. It
 * makes the call again on every read.
 */
package kotlinx.android.synthetic.main.dialog_new_task_toast3.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrovan.reader.R
import net.ralterio.kit.view.ShadowConstraintLayout

public val View.notification: ShadowConstraintLayout
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.j9, ShadowConstraintLayout::class.java)

public val View.notification_text: TextView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.k9, TextView::class.java)

/**
 * animation_content and animation_icon1 to animation_icon4 reuse the ids and classes of the toast1
 * set, which adds a fifth icon. Only the imported package decides which declaration a call site
 * gets.
 */
public val View.animation_content: ConstraintLayout
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.o, ConstraintLayout::class.java)

public val View.animation_icon1: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.p, AppCompatImageView::class.java)

public val View.animation_icon2: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.q, AppCompatImageView::class.java)

public val View.animation_icon3: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.r, AppCompatImageView::class.java)

public val View.animation_icon4: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.s, AppCompatImageView::class.java)

public val View.withdraw_icon: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.cg, AppCompatImageView::class.java)
