/*
 * Exposes the widgets of the novel preferences setting dialog as typed View extension properties;
 * each getter passes its receiver, a fixed id and the widget class to KaceViewUtils.a and returns
 * that result as the declared type.
 */
package kotlinx.android.synthetic.main.dialog_novel_preferences_setting.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import net.lucode.hackware.magicindicator.MagicIndicator

public val View.btn_comm_dialog_ok: RTextView
    get() = KaceViewUtils.a(this, R.id.W0, RTextView::class.java)

public val View.clearAll: TextView
    get() = KaceViewUtils.a(this, R.id.O1, TextView::class.java)

public val View.closeView: ImageView
    get() = KaceViewUtils.a(this, R.id.S1, ImageView::class.java)

/**
 * Same name and id (T2) as dialogContent in the read-time-task view package, so a file importing
 * both packages gets an ambiguous reference.
 */
public val View.dialogContent: RLinearLayout
    get() = KaceViewUtils.a(this, R.id.T2, RLinearLayout::class.java)

public val View.tabLayout: MagicIndicator
    get() = KaceViewUtils.a(this, R.id.zc, MagicIndicator::class.java)

public val View.viewPager: ViewPager2
    get() = KaceViewUtils.a(this, R.id.uf, ViewPager2::class.java)
