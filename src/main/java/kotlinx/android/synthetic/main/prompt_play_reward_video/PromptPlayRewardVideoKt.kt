/*
 * Gives Activity and Fragment a tv_text property for the R.id.H RTextView, and routes both through
 * one private AndroidExtensionsBase getter that calls findViewByIdCached with that class.
 */
package kotlinx.android.synthetic.main.prompt_play_reward_video

import android.app.Activity

import androidx.fragment.app.Fragment

import com.renrezo.base.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RTextView

/**
 * Access property for "prompt_play_reward_video.xml"
 * @property tv_text (id = R.id.H) as a RTextView
 */

private val AndroidExtensionsBase.tv_text: RTextView
  get() = this.findViewByIdCached(this, R.id.H, RTextView::class.java)

/**
 * The cast throws ClassCastException unless this Activity implements AndroidExtensionsBase.
 */
public val Activity.tv_text: RTextView
  get() = (this as AndroidExtensionsBase).tv_text

public val Fragment.tv_text: RTextView
  get() = (this as AndroidExtensionsBase).tv_text
