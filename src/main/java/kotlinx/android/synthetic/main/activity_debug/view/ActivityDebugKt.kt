/*
 * Exposes widgets of a debug layout as extension properties on View. Each getter passes its
 * receiver, an id from com.talrovan.reader.R and the expected widget class to KaceViewUtils.a, and
 * returns that result typed as the class. Nothing is stored here, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.activity_debug.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.ui.widget.SwitchButton

public val View.cleanUser: AppCompatButton
  get() = KaceViewUtils.a(this, com.talrovan.reader.R.id.N1, AppCompatButton::class.java)

public val View.img_debug_back: ImageView
  get() = KaceViewUtils.a(this, com.talrovan.reader.R.id.j6, ImageView::class.java)

/**
 * The widget class comes from net.ralterio.kit, but the id still comes from the app's R.
 */
public val View.proxyRadioButton: SwitchButton
  get() = KaceViewUtils.a(this, com.talrovan.reader.R.id.J9, SwitchButton::class.java)

public val View.skipEncryptRadioButton: SwitchButton
  get() = KaceViewUtils.a(this, com.talrovan.reader.R.id.bc, SwitchButton::class.java)

public val View.test: AppCompatButton
  get() = KaceViewUtils.a(this, com.talrovan.reader.R.id.Rc, AppCompatButton::class.java)

public val View.userInfo: TextView
  get() = KaceViewUtils.a(this, com.talrovan.reader.R.id.jf, TextView::class.java)
