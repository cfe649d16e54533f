package kotlinx.android.synthetic.main.youth_activity_permission.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The header ids from net.ralterio.kit.R are also used by the web screen accessors, so renaming one
 * affects both layouts.
 */
public inline fun View.getCl_activity_header(): ConstraintLayout? = com.cytavel.kace.KaceViewUtils.a(this, net.ralterio.kit.R.id.v, ConstraintLayout::class.java)

public inline fun View.getIv_activity_header_back(): ImageView? = com.cytavel.kace.KaceViewUtils.a(this, net.ralterio.kit.R.id.c0, ImageView::class.java)

public inline fun View.getRv_permission_container(): RecyclerView? = com.cytavel.kace.KaceViewUtils.a(this, net.ralterio.kit.R.id.F1, RecyclerView::class.java)

public inline fun View.getTv_activity_header_title(): TextView? = com.cytavel.kace.KaceViewUtils.a(this, net.ralterio.kit.R.id.k2, TextView::class.java)
