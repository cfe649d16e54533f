/*
 * Reads the message and title TextViews under any View by handing the View, the id and the
 * TextView class to KaceViewUtils.findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_permission_explain.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils

import net.ralterio.kit.R

public val View.message: TextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.message, TextView::class.java)
    
public val View.title: TextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.title, TextView::class.java)
