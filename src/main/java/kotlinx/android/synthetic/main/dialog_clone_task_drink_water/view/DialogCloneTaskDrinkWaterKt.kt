/*
 * Twelve View extension getters on ids from com.talrovan.reader.R, each passing its receiver, one
 * id and the expected class to KaceViewUtils.a. Eight of them return plain View for ids B6 through
 * I6, so callers get only the View API from those. The remaining getters give an ImageView, two
 * TextViews and an RTextView.
 */
@file:JvmName("DialogCloneTaskDrinkWaterKt")

package kotlinx.android.synthetic.main.dialog_clone_task_drink_water.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

public val View.closeIcon: ImageView
  get() {
    return KaceViewUtils.a(this, R.id.Q1, ImageView::class.java)
  }

/**
 * Typed as View, so callers can set visibility or click listeners here but must cast to reach
 * anything layout-specific.
 */
public val View.item1Layout: View
  get() {
    return KaceViewUtils.a(this, R.id.B6, View::class.java)
  }

public val View.item2Layout: View
  get() {
    return KaceViewUtils.a(this, R.id.C6, View::class.java)
  }

public val View.item3Layout: View
  get() {
    return KaceViewUtils.a(this, R.id.D6, View::class.java)
  }

public val View.item4Layout: View
  get() {
    return KaceViewUtils.a(this, R.id.E6, View::class.java)
  }

public val View.item5Layout: View
  get() {
    return KaceViewUtils.a(this, R.id.F6, View::class.java)
  }

public val View.item6Layout: View
  get() {
    return KaceViewUtils.a(this, R.id.G6, View::class.java)
  }

public val View.item7Layout: View
  get() {
    return KaceViewUtils.a(this, R.id.H6, View::class.java)
  }

public val View.item8Layout: View
  get() {
    return KaceViewUtils.a(this, R.id.I6, View::class.java)
  }

public val View.subTitleText: TextView
  get() {
    return KaceViewUtils.a(this, R.id.sc, TextView::class.java)
  }

/**
 * Unlike subTitleText and titleText, which come back as TextView, this one is returned as
 * RTextView from com.ruffian.library.widget.
 */
public val View.textSure: RTextView
  get() {
    return KaceViewUtils.a(this, R.id.Xc, RTextView::class.java)
  }

public val View.titleText: TextView
  get() {
    return KaceViewUtils.a(this, R.id.Cd, TextView::class.java)
  }
