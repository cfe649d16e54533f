/*
 * Gives a plain View the same container, ll_qq and ll_wx properties with ids a2, V7 and b8, going
 * through KaceViewUtils.a without any cast.
 */
@file:JvmName("LoginDialogKt")

package kotlinx.android.synthetic.mfqbxssc.login_dialog.view

import android.view.View
import android.widget.LinearLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

val View.container: LinearLayout  get() = KaceViewUtils.a(this, R.id.a2, LinearLayout::class.java)

val View.ll_qq: LinearLayout  get() = KaceViewUtils.a(this, R.id.V7, LinearLayout::class.java)

val View.ll_wx: LinearLayout  get() = KaceViewUtils.a(this, R.id.b8, LinearLayout::class.java)
