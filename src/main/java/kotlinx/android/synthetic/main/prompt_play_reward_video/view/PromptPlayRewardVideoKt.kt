package kotlinx.android.synthetic.main.prompt_play_reward_video.view

import android.view.View

import com.renrezo.base.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

/**
 * Access property for "prompt_play_reward_video.xml"
 * @property tv_text (id = R.id.H) as a RTextView
 */

public val View.tv_text: RTextView
  get() = KaceViewUtils.a(this, R.id.H, RTextView::class.java)
