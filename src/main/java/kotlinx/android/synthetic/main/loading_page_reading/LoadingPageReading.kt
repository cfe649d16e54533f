/*
 * Exposes three views of the loading page as properties on Activity and Fragment, each passing the
 * receiver, an id and the expected class to findViewByIdCached. Activity and Fragment receivers
 * are cast to AndroidExtensionsBase first, so they must implement it or the getter throws
 * ClassCastException. The same three ids back every receiver type here and in the View variants,
 * so changing an id means changing it in each getter.
 */
package kotlinx.android.synthetic.main.loading_page_reading

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

import net.ralterio.kit.R

/**
 * The AndroidExtensionsBase variants skip the cast because their receiver already has that type.
 */
private val AndroidExtensionsBase.loading_progressbar: ProgressBar
 get() = this.findViewByIdCached(this, R.id.D0, ProgressBar::class.java)

private val AndroidExtensionsBase.tv_loading_progress: TextView
 get() = this.findViewByIdCached(this, R.id.o2, TextView::class.java)

private val AndroidExtensionsBase.tv_novel_source: TextView
 get() = this.findViewByIdCached(this, R.id.q2, TextView::class.java)

public val Activity.loading_progressbar: ProgressBar
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.D0, 
    ProgressBar::class.java)

public val Activity.tv_loading_progress: TextView
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.o2, 
    TextView::class.java)

public val Activity.tv_novel_source: TextView
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.q2, 
    TextView::class.java)

public val Fragment.loading_progressbar: ProgressBar
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.D0, 
    ProgressBar::class.java)

public val Fragment.tv_loading_progress: TextView
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.o2, 
    TextView::class.java)

public val Fragment.tv_novel_source: TextView
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.q2, 
    TextView::class.java)
