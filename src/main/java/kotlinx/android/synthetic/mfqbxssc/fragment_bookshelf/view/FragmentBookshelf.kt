/*
 * Maps children of a view to typed extension properties, each getter calling KaceViewUtils.a with
 * the receiver, an id from com.talrovan.reader.R and the class to return. The receiver must be a
 * view whose hierarchy holds these ids, and nothing is stored here, so every read repeats the
 * call.
 */
package kotlinx.android.synthetic.mfqbxssc.fragment_bookshelf.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.ui.widget.pulllist.SuperSwipeRefreshLayout

public val View.bookshelf_empty: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.u0, RelativeLayout::class.java)

public val View.bookshelf_empty_btn: TextView
    get() = KaceViewUtils.a(this, R.id.v0, TextView::class.java)

public val View.bookshelf_float_ad: FrameLayout
    get() = KaceViewUtils.a(this, R.id.w0, FrameLayout::class.java)

public val View.bookshelf_main: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.z0, RelativeLayout::class.java)

/**
 * SuperSwipeRefreshLayout is the net.ralterio.kit class, not the AndroidX SwipeRefreshLayout.
 * Importing the wrong one breaks the type match.
 */
public val View.bookshelf_refresh_view: SuperSwipeRefreshLayout
    get() = KaceViewUtils.a(this, R.id.A0, SuperSwipeRefreshLayout::class.java)

public val View.fab_goto_down_act: ImageView
    get() = KaceViewUtils.a(this, R.id.g5, ImageView::class.java)

public val View.item_ad_layout: RelativeLayout
    get() = KaceViewUtils.a(this, R.id.N6, RelativeLayout::class.java)

/**
 * The declared type and the class argument must name the same class; changing one without the
 * other breaks the typed result.
 */
public val View.recycler_view: RecyclerView
    get() = KaceViewUtils.a(this, R.id.xa, RecyclerView::class.java)
