package kotlinx.android.synthetic.main.activity_debug_host.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

/**
 * These ids come from net.ralterio.kit.R, not the app's R, so the views must stay in that module's
 * layout resources.
 */
public val View.et_debug_host_list_input: EditText
  get() = KaceViewUtils.a(this, net.ralterio.kit.R.id.J, EditText::class.java)

public val View.img_debug_host_list_back: ImageView
  get() = KaceViewUtils.a(this, net.ralterio.kit.R.id.V, ImageView::class.java)

public val View.lv_debug_host_list: ListView
  get() = KaceViewUtils.a(this, net.ralterio.kit.R.id.F0, ListView::class.java)

public val View.txt_debug_host_list_save: TextView
  get() = KaceViewUtils.a(this, net.ralterio.kit.R.id.y2, TextView::class.java)
