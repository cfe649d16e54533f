/*
 * Exposes the edit-profile screen's widgets as inline View extension properties. Each one passes
 * the receiver, an id from com.talrovan.reader.R and its return type's class to KaceViewUtils.a.
 * They sit in a different package from the download manager accessors, so callers import this
 * package to use them.
 */
package kotlinx.android.synthetic.mfqbxssc.act_edit_profile.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * 编辑资料
 */
public inline val View.content_delete_iv: ImageView
  /**
   * Ids here come from com.talrovan.reader.R, not the download manager module's R.
   */
  inline get() = KaceViewUtils.a(this, R.id.f2, ImageView::class.java)

/**
 * 编辑资料
 */
public inline val View.img_back: ImageView
  inline get() = KaceViewUtils.a(this, R.id.d6, ImageView::class.java)

/**
 * 编辑资料
 */
public inline val View.rl_title_login: RelativeLayout
  inline get() = KaceViewUtils.a(this, R.id.xb, RelativeLayout::class.java)

/**
 * 编辑资料
 */
public inline val View.save_bt: Button
  /**
   * In every getter here the return type and the class argument are the same; changing a widget's
   * type means editing both.
   */
  inline get() = KaceViewUtils.a(this, R.id.Hb, Button::class.java)

/**
 * 编辑资料
 */
public inline val View.user_name_et: EditText
  inline get() = KaceViewUtils.a(this, R.id.lf, EditText::class.java)

/**
 * 编辑资料
 */
public inline val View.user_name_fail_tv: TextView
  inline get() = KaceViewUtils.a(this, R.id.mf, TextView::class.java)

/**
 * 编辑资料
 */
public inline val View.user_name_title_tv: TextView
  inline get() = KaceViewUtils.a(this, R.id.nf, TextView::class.java)
