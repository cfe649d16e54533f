/*
 * Offers the same four children as View extensions: each getter hands the receiver, id and class
 * to KaceViewUtils.a, so it needs no AndroidExtensionsBase host and repeats the lookup on every
 * read.
 */
package kotlinx.android.synthetic.main.reader_vertical_pager.view

import android.view.View

import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.recl_reader_content: RecyclerView
    get() = KaceViewUtils.a(this, R.id.L3, RecyclerView::class.java)

public val View.space_reader_footer: Space
    get() = KaceViewUtils.a(this, R.id.E4, Space::class.java)

public val View.space_reader_header: Space
    get() = KaceViewUtils.a(this, R.id.F4, Space::class.java)

public val View.view_reader_loading: View
    get() = KaceViewUtils.a(this, R.id.X5, View::class.java)
