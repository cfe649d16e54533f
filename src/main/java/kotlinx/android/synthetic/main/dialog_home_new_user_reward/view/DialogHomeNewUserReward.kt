/*
 * Types R.id.Qa under a View receiver as TextView by passing the view, id and expected class to
 * KaceViewUtils.a.
 */
package kotlinx.android.synthetic.main.dialog_home_new_user_reward.view

import android.view.View
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

public val View.rewardText: TextView
    get() = KaceViewUtils.a(this, R.id.Qa, TextView::class.java)
