/*
 * Adds typed properties to View for a screen with a mobile number field, a verify-code field, a
 * fetch-code label, number error markers and a bind label. Each getter hands its receiver, one id
 * and the class object of its own declared type to KaceViewUtils.a and returns that result. An
 * extension property has no backing field, so none stores the result and every read repeats the
 * call.
 */
package kotlinx.android.synthetic.mfqbxssc.act_bind_phone.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talrovan.reader.R
import com.talrovan.reader.view.login.FetchCodeTextView
import com.talrovan.reader.view.login.MobileNumberEditText
import com.talrovan.reader.view.login.VerifyCodeEditText
import com.cytavel.kace.KaceViewUtils

/**
 * Ids in this file come from com.talrovan.reader.R. A getter with the same name in another
 * package uses its own R, so the import decides which id is looked up.
 */
public inline val View.etxt_mobile_number: MobileNumberEditText
  get() = KaceViewUtils.a(this, R.id.etxt_mobile_number, MobileNumberEditText::class.java)

public inline val View.etxt_verify_code: VerifyCodeEditText
  get() = KaceViewUtils.a(this, R.id.etxt_verify_code, VerifyCodeEditText::class.java)

public inline val View.img_back: ImageView
  get() = KaceViewUtils.a(this, R.id.img_back, ImageView::class.java)

public inline val View.img_clear_number: ImageView
  get() = KaceViewUtils.a(this, R.id.img_clear_number, ImageView::class.java)

public inline val View.img_number_error: ImageView
  get() = KaceViewUtils.a(this, R.id.img_number_error, ImageView::class.java)

public inline val View.rl_title_login: RelativeLayout
  get() = KaceViewUtils.a(this, R.id.rl_title_login, RelativeLayout::class.java)

public inline val View.txt_bind: TextView
  get() = KaceViewUtils.a(this, R.id.txt_bind, TextView::class.java)

/**
 * Declared as FetchCodeTextView rather than TextView, so callers reach that subclass's members
 * without a cast; the declared type and the class object passed must change together.
 */
public inline val View.txt_fetch_code: FetchCodeTextView
  get() = KaceViewUtils.a(this, R.id.txt_fetch_code, FetchCodeTextView::class.java)

public inline val View.txt_head_hint: TextView
  get() = KaceViewUtils.a(this, R.id.txt_head_hint, TextView::class.java)

/**
 * This and img_number_error use separate ids, so showing or hiding both needs two reads.
 */
public inline val View.txt_number_error: TextView
  get() = KaceViewUtils.a(this, R.id.txt_number_error, TextView::class.java)
