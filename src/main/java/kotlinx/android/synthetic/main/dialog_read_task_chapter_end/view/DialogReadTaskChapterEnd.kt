/*
 * Exposes the views of the dialog_read_task_chapter_end layout as nullable properties on a View,
 * through KaceViewUtils.findViewByIdCached and ids from com.talrovan.reader.R. Four are plain
 * TextViews, two are RTextView and one is RLinearLayout from com.ruffian.library.widget. Each
 * class literal fixes the type its getter returns.
 */
package kotlinx.android.synthetic.main.dialog_read_task_chapter_end.view

import android.view.View
import android.widget.TextView

import com.talrovan.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView

public val View.bottomDescText: TextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.bottomDescText, TextView::class.java)
    
public val View.btn_comm_dialog_ok: RTextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.btn_comm_dialog_ok, RTextView::class.java)
    
public val View.contentText: TextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.contentText, TextView::class.java)
    
public val View.descText: TextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.descText, TextView::class.java)
    
/**
 * Because every getter returns a nullable type, access through dialogContent needs a safe call or
 * a null check first.
 */
public val View.dialogContent: RLinearLayout?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.dialogContent, RLinearLayout::class.java)
    
public val View.playRewardVideoText: RTextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.playRewardVideoText, RTextView::class.java)
    
public val View.titleText: TextView?
    get() = KaceViewUtils.findViewByIdCached(this, R.id.titleText, TextView::class.java)
