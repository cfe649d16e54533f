/*
 * Gives any View typed properties for the settings layout. Each getter passes the receiver, its R
 * id and a class to KaceViewUtils.a and returns the result on every read. Sign calendar and
 * private recommend each have a SwitchButton from net.ralterio.kit, plus a RelativeLayout and a
 * TextView, all on distinct ids.
 */
package kotlinx.android.synthetic.mfqbxssc.activity_setting.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.ui.widget.SwitchButton

/**
 * Named with rl_ but typed LinearLayout, so it must be handled as a LinearLayout.
 */
public val View.rl_setting_layout: LinearLayout
    get() = KaceViewUtils.a(this@rl_setting_layout, R.id.pb, LinearLayout::class.java)

/**
 * Has the same name and R.id.d6 as img_back in the act_user_profile package. The two live in
 * separate packages, so a file importing both must alias one.
 */
public val View.img_back: ImageView
    get() = KaceViewUtils.a(this@img_back, R.id.d6, ImageView::class.java)

/**
 * SwitchButton comes from net.ralterio.kit. signCalendarShift below is a separate TextView on
 * R.id.Xb, not this switch on R.id.P0.
 */
public val View.btnSignCalendarShift: SwitchButton
    get() = KaceViewUtils.a(this@btnSignCalendarShift, R.id.P0, SwitchButton::class.java)

/**
 * A SwitchButton like the two Shift buttons, with no paired row or TextView declared here.
 */
public val View.btn_wifi_auto: SwitchButton
    get() = KaceViewUtils.a(this@btn_wifi_auto, R.id.h1, SwitchButton::class.java)

public val View.rl_clear_cache: RelativeLayout
    get() = KaceViewUtils.a(this@rl_clear_cache, R.id.db, RelativeLayout::class.java)

public val View.rl_check_update: RelativeLayout
    get() = KaceViewUtils.a(this@rl_check_update, R.id.cb, RelativeLayout::class.java)

public val View.tv_clear_cache: TextView
    get() = KaceViewUtils.a(this@tv_clear_cache, R.id.Zd, TextView::class.java)

public val View.tv_check_update: TextView
    get() = KaceViewUtils.a(this@tv_check_update, R.id.Yd, TextView::class.java)

/**
 * Uses the same split as the sign calendar pair: this SwitchButton sits on R.id.O0, while
 * privateRecommendShift is a TextView on R.id.y9.
 */
public val View.btnPrivateRecommendShift: SwitchButton
    get() = KaceViewUtils.a(this@btnPrivateRecommendShift, R.id.O0, SwitchButton::class.java)

public val View.rl_push: RelativeLayout
    get() = KaceViewUtils.a(this@rl_push, R.id.nb, RelativeLayout::class.java)

public val View.rl_mark: RelativeLayout
    get() = KaceViewUtils.a(this@rl_mark, R.id.kb, RelativeLayout::class.java)

public val View.aboutUsRL: RelativeLayout
    get() = KaceViewUtils.a(this@aboutUsRL, R.id.a, RelativeLayout::class.java)

public val View.logoutText: TextView
    get() = KaceViewUtils.a(this@logoutText, R.id.o8, TextView::class.java)

public val View.signCalendarRL: RelativeLayout
    get() = KaceViewUtils.a(this@signCalendarRL, R.id.Vb, RelativeLayout::class.java)

public val View.signCalendarShift: TextView
    get() = KaceViewUtils.a(this@signCalendarShift, R.id.Xb, TextView::class.java)

public val View.privateRecommendRL: RelativeLayout
    get() = KaceViewUtils.a(this@privateRecommendRL, R.id.x9, RelativeLayout::class.java)

public val View.privateRecommendShift: TextView
    get() = KaceViewUtils.a(this@privateRecommendShift, R.id.y9, TextView::class.java)

/**
 * Separate from logoutText, which reads R.id.o8.
 */
public val View.closeAccountText: TextView
    get() = KaceViewUtils.a(this@closeAccountText, R.id.P1, TextView::class.java)
