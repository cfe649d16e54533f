@file:JvmName("DialogCacheRewardVideoKt")

package kotlinx.android.synthetic.main.dialog_cache_reward_video.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.renrezo.base.view.press.UnityButton
import com.cytavel.kace.KaceViewUtils
import net.ralterio.kit.R

/**
 * These ids resolve against net.ralterio.kit.R. R.id.l here is a different constant from R.id.l in
 * the cache-error file, which uses com.renrezo.base.R.
 */
public val View.bt_cancel: UnityButton
  get() {
    return KaceViewUtils.a(this, R.id.k, UnityButton::class.java)
  }

public val View.bt_confirm: UnityButton
  get() {
    return KaceViewUtils.a(this, R.id.l, UnityButton::class.java)
  }

public val View.rl_content: RelativeLayout
  get() {
    return KaceViewUtils.a(this, R.id.A1, RelativeLayout::class.java)
  }

public val View.tv_content: TextView
  get() {
    return KaceViewUtils.a(this, R.id.n2, TextView::class.java)
  }

public val View.tv_title: TextView
  get() {
    return KaceViewUtils.a(this, R.id.u2, TextView::class.java)
  }
