/*
 * Gives any View typed properties for the user profile layout, one getter per widget. Each getter
 * passes the receiver, its R id and the declared class to KaceViewUtils.a and returns that result.
 * None has a backing field, so nothing is kept between reads. Most types come from android.widget.
 */
package kotlinx.android.synthetic.mfqbxssc.act_user_profile.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils

import de.hdodenhof.circleimageview.CircleImageView

public val View.rl_title_login: RelativeLayout
    get() = KaceViewUtils.a(this@rl_title_login, R.id.xb, RelativeLayout::class.java)

public val View.rl_head: RelativeLayout
    get() = KaceViewUtils.a(this@rl_head, R.id.gb, RelativeLayout::class.java)

/**
 * The only property here typed with de.hdodenhof's CircleImageView rather than an android.widget
 * class.
 */
public val View.img_head: CircleImageView
    get() = KaceViewUtils.a(this@img_head, R.id.k6, CircleImageView::class.java)

public val View.rl_user_name: RelativeLayout
    get() = KaceViewUtils.a(this@rl_user_name, R.id.yb, RelativeLayout::class.java)

public val View.rl_gender: RelativeLayout
    get() = KaceViewUtils.a(this@rl_gender, R.id.fb, RelativeLayout::class.java)

public val View.rl_phone: RelativeLayout
    get() = KaceViewUtils.a(this@rl_phone, R.id.lb, RelativeLayout::class.java)

public val View.rl_platform: RelativeLayout
    get() = KaceViewUtils.a(this@rl_platform, R.id.mb, RelativeLayout::class.java)

/**
 * Named with rl_ but typed LinearLayout, so callers get LinearLayout methods and layout params,
 * not RelativeLayout ones.
 */
public val View.rl_content: LinearLayout
    get() = KaceViewUtils.a(this@rl_content, R.id.eb, LinearLayout::class.java)

/**
 * The activity_setting package declares an img_back with the same R.id.d6, so importing both into
 * one file needs an alias through import ... as.
 */
public val View.img_back: ImageView
    get() = KaceViewUtils.a(this@img_back, R.id.d6, ImageView::class.java)

public val View.txt_user_name: TextView
    get() = KaceViewUtils.a(this@txt_user_name, R.id.ff, TextView::class.java)

public val View.img_phone_arrow: ImageView
    get() = KaceViewUtils.a(this@img_phone_arrow, R.id.n6, ImageView::class.java)

public val View.txt_user_id: TextView
    get() = KaceViewUtils.a(this@txt_user_id, R.id.ef, TextView::class.java)

public val View.txt_gender: TextView
    get() = KaceViewUtils.a(this@txt_gender, R.id.Ke, TextView::class.java)

public val View.txt_phone: TextView
    get() = KaceViewUtils.a(this@txt_phone, R.id.Qe, TextView::class.java)

public val View.txt_platform: TextView
    get() = KaceViewUtils.a(this@txt_platform, R.id.Re, TextView::class.java)

public val View.tv_logout: TextView
    get() = KaceViewUtils.a(this@tv_logout, R.id.he, TextView::class.java)
