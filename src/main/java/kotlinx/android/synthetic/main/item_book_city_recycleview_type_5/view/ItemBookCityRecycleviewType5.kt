/*
 * Exposes a fifth list-item layout's title, description, action button and content container on
 * View. Here the shared content id is requested as a ConstraintLayout, not as the RLinearLayout
 * used elsewhere.
 */
package kotlinx.android.synthetic.main.item_book_city_recycleview_type_5.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

val View.titleName: TextView get() = KaceViewUtils.a(this,R.id.Bd,TextView::class.java)

val View.descName: TextView get() = KaceViewUtils.a(this,R.id.R2,TextView::class.java)

val View.rl_book_content: ConstraintLayout get() = KaceViewUtils.a(this,R.id.Za,ConstraintLayout::class.java)

val View.btnAction: RTextView get() = KaceViewUtils.a(this,R.id.N0,RTextView::class.java)
