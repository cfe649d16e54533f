/*
 * Maps the eight views of publish_hint_dialog.xml onto Activity and Fragment extension properties:
 * two Buttons, two TextViews, a ProgressBar, a LinearLayout, a RelativeLayout and a plain View.
 * Each view has one private AndroidExtensionsBase getter, which calls findViewByIdCached with its
 * id and expected class. The public Activity and Fragment getters only cast the receiver and
 * delegate to that getter. No state is kept here, so the getters can be read in any order.
 */
package kotlinx.android.synthetic.main.publish_hint_dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Access property for "publish_hint_dialog.xml"
 * @property change_source_bottom (id = R.id.H1) as a RelativeLayout
 * @property change_source_bottom_divider (id = R.id.I1) as a View
 * @property container (id = R.id.a2) as a LinearLayout
 * @property dialog_title (id = R.id.X3) as a TextView
 * @property progress_del (id = R.id.E9) as a ProgressBar
 * @property publish_content (id = R.id.K9) as a TextView
 * @property publish_leave (id = R.id.L9) as a Button
 * @property publish_stay (id = R.id.M9) as a Button
 */

private val AndroidExtensionsBase.change_source_bottom: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.H1, RelativeLayout::class.java)

/**
 * This one is typed as a plain View, so callers get only the base View methods unless they cast.
 */
private val AndroidExtensionsBase.change_source_bottom_divider: View
  get() = this.findViewByIdCached(this, R.id.I1, View::class.java)

/**
 * Each private getter passes the receiver twice: once as the object called and once as the first
 * argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.container: LinearLayout
  get() = this.findViewByIdCached(this, R.id.a2, LinearLayout::class.java)

private val AndroidExtensionsBase.dialog_title: TextView
  get() = this.findViewByIdCached(this, R.id.X3, TextView::class.java)

private val AndroidExtensionsBase.progress_del: ProgressBar
  get() = this.findViewByIdCached(this, R.id.E9, ProgressBar::class.java)

private val AndroidExtensionsBase.publish_content: TextView
  get() = this.findViewByIdCached(this, R.id.K9, TextView::class.java)

private val AndroidExtensionsBase.publish_leave: Button
  get() = this.findViewByIdCached(this, R.id.L9, Button::class.java)

private val AndroidExtensionsBase.publish_stay: Button
  get() = this.findViewByIdCached(this, R.id.M9, Button::class.java)

/**
 * Every Activity getter needs the Activity to implement AndroidExtensionsBase, or else the cast
 * throws ClassCastException before any lookup takes place.
 */
public val Activity.change_source_bottom: RelativeLayout
  get() = (this as AndroidExtensionsBase).change_source_bottom

public val Activity.change_source_bottom_divider: View
  get() = (this as AndroidExtensionsBase).change_source_bottom_divider

public val Activity.container: LinearLayout
  get() = (this as AndroidExtensionsBase).container

public val Activity.dialog_title: TextView
  get() = (this as AndroidExtensionsBase).dialog_title

public val Activity.progress_del: ProgressBar
  get() = (this as AndroidExtensionsBase).progress_del

public val Activity.publish_content: TextView
  get() = (this as AndroidExtensionsBase).publish_content

/**
 * publish_leave and publish_stay resolve to different ids, L9 and M9, so swapping the names would
 * attach handlers to the wrong button.
 */
public val Activity.publish_leave: Button
  get() = (this as AndroidExtensionsBase).publish_leave

public val Activity.publish_stay: Button
  get() = (this as AndroidExtensionsBase).publish_stay

/**
 * The Fragment getters apply the same cast to the Fragment itself, not to its host Activity or its
 * root view.
 */
public val Fragment.change_source_bottom: RelativeLayout
  get() = (this as AndroidExtensionsBase).change_source_bottom

public val Fragment.change_source_bottom_divider: View
  get() = (this as AndroidExtensionsBase).change_source_bottom_divider

public val Fragment.container: LinearLayout
  get() = (this as AndroidExtensionsBase).container

public val Fragment.dialog_title: TextView
  get() = (this as AndroidExtensionsBase).dialog_title

public val Fragment.progress_del: ProgressBar
  get() = (this as AndroidExtensionsBase).progress_del

public val Fragment.publish_content: TextView
  get() = (this as AndroidExtensionsBase).publish_content

public val Fragment.publish_leave: Button
  get() = (this as AndroidExtensionsBase).publish_leave

/**
 * To add a view, write one private getter plus one Activity getter and one Fragment getter, all
 * with the same id and class.
 */
public val Fragment.publish_stay: Button
  get() = (this as AndroidExtensionsBase).publish_stay
