/*
 * Gives Activity and Fragment typed access to the views of a refresh header. Private getters on
 * AndroidExtensionsBase call findViewByIdCached with ids from com.talrovan.reader.R and the
 * expected view class. The Activity and Fragment getters both cast their receiver and delegate to
 * those same private getters, so both kinds of host share one lookup path.
 */
package kotlinx.android.synthetic.main.bookstore_refresh_header

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.img_refresh_arrow: ImageView
  get() = findViewByIdCached(this, com.talrovan.reader.R.id.q6, ImageView::class.java)

private val AndroidExtensionsBase.pgbar_refresh_loading: ProgressBar
  get() = findViewByIdCached(this, com.talrovan.reader.R.id.s9, ProgressBar::class.java)

private val AndroidExtensionsBase.txt_refresh_prompt: TextView
  get() = findViewByIdCached(this, com.talrovan.reader.R.id.Ue, TextView::class.java)

public val Activity.img_refresh_arrow: ImageView
  get() = (this as AndroidExtensionsBase).img_refresh_arrow

public val Activity.pgbar_refresh_loading: ProgressBar
  get() = (this as AndroidExtensionsBase).pgbar_refresh_loading

public val Activity.txt_refresh_prompt: TextView
  get() = (this as AndroidExtensionsBase).txt_refresh_prompt

/**
 * A Fragment that is not an AndroidExtensionsBase fails the cast with ClassCastException on first
 * access.
 */
public val Fragment.img_refresh_arrow: ImageView
  get() = (this as AndroidExtensionsBase).img_refresh_arrow

public val Fragment.pgbar_refresh_loading: ProgressBar
  get() = (this as AndroidExtensionsBase).pgbar_refresh_loading

public val Fragment.txt_refresh_prompt: TextView
  get() = (this as AndroidExtensionsBase).txt_refresh_prompt
