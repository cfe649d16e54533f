/*
 * Gives any View accessors for the dialog_new_task_toast2 views, using the same ids and classes as
 * the Activity and Fragment versions. Each getter calls KaceViewUtils.a with the receiver, id and
 * class on every read and keeps nothing.
 */
package kotlinx.android.synthetic.main.dialog_new_task_toast2.view

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.talrovan.reader.R
import com.ruffian.library.widget.RLinearLayout
import net.ralterio.kit.view.FakeBoldTextView
import net.ralterio.kit.view.JdTextView

public val View.lottie: LottieAnimationView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.q8, LottieAnimationView::class.java)

public val View.lottie_group: RLinearLayout
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.r8, RLinearLayout::class.java)

public val View.title: JdTextView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.vd, JdTextView::class.java)

public val View.desc: FakeBoldTextView
  get() = com.cytavel.kace.KaceViewUtils.a(this, R.id.Q2, FakeBoldTextView::class.java)
