/*
 * Gives any View the same iv_msg and progress properties as the Activity and Fragment versions.
 * Lookup goes through KaceViewUtils.a with the receiver view, the kit R id and the target class,
 * and the receiver is never cast.
 */
package kotlinx.android.synthetic.main.layout_loading.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

public val View.iv_msg: TextView
  get() {
    return cast__iv_msg()
  }

public val View.progress: ProgressBar
  get() {
    return cast__progress()
  }

private fun View.cast__iv_msg(): TextView = KaceViewUtils.a(this, R.id.iv_msg,android.widget.TextView::class.java)

private fun View.cast__progress(): ProgressBar = KaceViewUtils.a(this, R.id.progress,
    android.widget.ProgressBar::class.java)
