/*
 * Adds five typed properties to any View. Each getter passes the receiver, a resource id and the
 * expected class to KaceViewUtils.a and returns its result, so unlike the Activity and Fragment
 * versions no receiver cast is involved.
 */
package kotlinx.android.synthetic.main.item_book_category_book_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.bookCover: ImageView
  get() {
    // The declared ImageView type makes the property non-null at the call site, and the ids match
    // the ones used for the same names in the Activity and Fragment package.
    val foundView: ImageView = KaceViewUtils.a(this, R.id.M, ImageView::class.java);
    return foundView;
  }

public val View.bookName: TextView
  get() {
    val foundView: TextView = KaceViewUtils.a(this, R.id.R, TextView::class.java);
    return foundView;
  }

public val View.longIntro: TextView
  get() {
    val foundView: TextView = KaceViewUtils.a(this, R.id.p8, TextView::class.java);
    return foundView;
  }

public val View.recyclerView: RecyclerView
  get() {
    val foundView: RecyclerView = KaceViewUtils.a(this, R.id.ua, RecyclerView::class.java);
    return foundView;
  }

public val View.rl_book_content: LinearLayout
  get() {
    val foundView: LinearLayout = KaceViewUtils.a(this, R.id.Za, LinearLayout::class.java);
    return foundView;
  }
