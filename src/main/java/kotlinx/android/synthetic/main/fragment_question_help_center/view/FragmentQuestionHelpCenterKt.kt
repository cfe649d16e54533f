/*
 * Gives a View five typed accessors, each passing one fixed id to a and returning the result as
 * the declared ImageView or LinearLayout. Nothing is stored, so every read calls a again.
 */
package kotlinx.android.synthetic.main.fragment_question_help_center.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.talrovan.reader.R
import com.cytavel.kace.a

public val View.appLogo: ImageView
  inline get() = a(R.id.v)

public val View.connectService: LinearLayout
  inline get() = a(R.id.Z1)

public val View.img_back: ImageView
  inline get() = a(R.id.d6)

public val View.itemContainer: LinearLayout
  inline get() = a(R.id.J6)

public val View.tabContainer: LinearLayout
  inline get() = a(R.id.yc)
