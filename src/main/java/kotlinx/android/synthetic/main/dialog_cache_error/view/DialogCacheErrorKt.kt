/*
 * Three View extension getters, each passing its receiver, an id from com.renrezo.base.R and the
 * expected widget class to KaceViewUtils.a and returning that result. There is no backing field,
 * so every read calls it again.
 */
@file:JvmName("DialogCacheErrorKt")

package kotlinx.android.synthetic.main.dialog_cache_error.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.renrezo.base.R
import com.cytavel.kace.KaceViewUtils

public val View.ll_cache_error_content: LinearLayout
  get() {
    return KaceViewUtils.a(this, R.id.l, LinearLayout::class.java)
  }

public val View.tv_cache_error_book: TextView
  get() {
    return KaceViewUtils.a(this, R.id.E, TextView::class.java)
  }

public val View.tv_cache_error_confirm: TextView
  get() {
    return KaceViewUtils.a(this, R.id.F, TextView::class.java)
  }
