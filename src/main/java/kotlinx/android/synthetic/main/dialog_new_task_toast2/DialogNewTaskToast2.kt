/*
 * Exposes the dialog_new_task_toast2 views as properties on Activity and Fragment. For each view,
 * a private inline getter on AndroidExtensionsBase passes the id and widget class to
 * findViewByIdCached. Two public getters then cast the receiver to AndroidExtensionsBase and read
 * that getter. The Activity or Fragment must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_new_task_toast2

import android.app.Activity
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout
import net.ralterio.kit.view.FakeBoldTextView
import net.ralterio.kit.view.JdTextView

private inline val AndroidExtensionsBase.lottie: LottieAnimationView
  get() = findViewByIdCached(this, R.id.q8, LottieAnimationView::class.java)

public val Activity.lottie: LottieAnimationView
  get() = (this as AndroidExtensionsBase).lottie

public val Fragment.lottie: LottieAnimationView
  get() = (this as AndroidExtensionsBase).lottie

private inline val AndroidExtensionsBase.lottie_group: RLinearLayout
  get() = findViewByIdCached(this, R.id.r8, RLinearLayout::class.java)

public val Activity.lottie_group: RLinearLayout
  get() = (this as AndroidExtensionsBase).lottie_group

public val Fragment.lottie_group: RLinearLayout
  get() = (this as AndroidExtensionsBase).lottie_group

private inline val AndroidExtensionsBase.title: JdTextView
  get() = findViewByIdCached(this, R.id.vd, JdTextView::class.java)

public val Activity.title: JdTextView
  get() = (this as AndroidExtensionsBase).title

public val Fragment.title: JdTextView
  get() = (this as AndroidExtensionsBase).title

/**
 * The view-scoped toast1 accessors use the same id R.id.Q2 for desc but type it as JdTextView.
 */
private inline val AndroidExtensionsBase.desc: FakeBoldTextView
  get() = findViewByIdCached(this, R.id.Q2, FakeBoldTextView::class.java)

public val Activity.desc: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).desc

public val Fragment.desc: FakeBoldTextView
  get() = (this as AndroidExtensionsBase).desc
