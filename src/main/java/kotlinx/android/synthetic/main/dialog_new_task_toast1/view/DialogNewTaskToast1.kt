/*
 * Gives any View typed accessors for the child views of the dialog_new_task_toast1 layout. Each
 * accessor pairs one resource id with the widget class expected there. Every getter passes the
 * receiver, the id and the class to KaceViewUtils.a and returns the result as the declared type.
 * No getter stores a value, so each read makes the call again, and the getters can be read in any
 * order.
 */
package kotlinx.android.synthetic.main.dialog_new_task_toast1.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrovan.reader.R
import com.ruffian.library.widget.RFrameLayout
import net.ralterio.kit.view.JdTextView
import net.ralterio.kit.view.ShadowConstraintLayout

public val View.notification: ShadowConstraintLayout
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.j9, ShadowConstraintLayout::class.java)

public val View.notification_text: TextView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.k9, TextView::class.java)

public val View.icon: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.W5, AppCompatImageView::class.java)

public val View.content_group: ConstraintLayout
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.i2, ConstraintLayout::class.java)

/**
 * R.id.Q2 is also used for desc in the dialog_new_task_toast2 accessors, which declare it as
 * FakeBoldTextView instead of JdTextView. The imported package decides which type a call site
 * gets.
 */
public val View.desc: JdTextView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.Q2, JdTextView::class.java)

public val View.bg_center: RFrameLayout
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.F, RFrameLayout::class.java)

public val View.animation_content: ConstraintLayout
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.o, ConstraintLayout::class.java)

/**
 * animation_icon1 to animation_icon5 differ only in id. The toast3 set has the same names and ids
 * for icons 1 to 4 but no fifth icon.
 */
public val View.animation_icon1: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.p, AppCompatImageView::class.java)

public val View.animation_icon2: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.q, AppCompatImageView::class.java)

public val View.animation_icon3: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.r, AppCompatImageView::class.java)

public val View.animation_icon4: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.s, AppCompatImageView::class.java)

public val View.animation_icon5: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.t, AppCompatImageView::class.java)

public val View.withdraw_icon: AppCompatImageView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.cg, AppCompatImageView::class.java)
