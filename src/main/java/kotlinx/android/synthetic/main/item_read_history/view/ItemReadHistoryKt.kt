/*
 * Extension properties on View give code holding a read-history row typed access to six child
 * views. Each getter calls findViewByIdCached on that View with a resource id and the expected
 * class, and does so again on every read.
 */
package kotlinx.android.synthetic.main.item_read_history.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.findViewByIdCached
import com.ruffian.library.widget.RTextView

public val View.img_cover: ImageView
  get() = findViewByIdCached(R.id.i6, ImageView::class.java)

public val View.txt_name: TextView
  get() = findViewByIdCached(R.id.Ne, TextView::class.java)

public val View.txt_time: TextView
  get() = findViewByIdCached(R.id.Xe, TextView::class.java)

/**
 * Typed as RTextView rather than TextView, so the class passed here must match the view stored
 * under id Ce.
 */
public val View.txt_add: RTextView
  get() = findViewByIdCached(R.id.Ce, RTextView::class.java)

public val View.txt_author: TextView
  get() = findViewByIdCached(R.id.De, TextView::class.java)

public val View.selectView: ImageView
  get() = findViewByIdCached(R.id.Pb, ImageView::class.java)
