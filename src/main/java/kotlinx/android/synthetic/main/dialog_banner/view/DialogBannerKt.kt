/*
 * Finds the banner views beneath a given View with findViewById on every read; a missing id makes
 * !! throw NullPointerException.
 */
package kotlinx.android.synthetic.main.dialog_banner.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import net.ralterio.kit.R

val View.rl_content: RelativeLayout
    get() = findViewById(R.id.A1)!!

val View.img_banner: ImageView
    get() = findViewById(R.id.T)!!

val View.img_close: ImageView
    get() = findViewById(R.id.U)!!
