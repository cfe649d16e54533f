/*
 * Gives Activity and Fragment receivers typed access to the five views named in this
 * read_load_item_layout package: two chapter text views, a reload button, a progress bar and a
 * progress text view. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver, an id from com.talrovan.reader.R and the expected class.
 * The private getters on AndroidExtensionsBase make the same call without a cast. The Activity and
 * Fragment sets use matching ids, so a property name resolves to the same layout id on either
 * receiver.
 */
package kotlinx.android.synthetic.main.read_load_item_layout

import android.app.Activity
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.load_chapter_name_tv: TextView
    get() = findViewByIdCached(this, R.id.d8, TextView::class.java)

private val AndroidExtensionsBase.load_chapter_num_tv: TextView
    get() = findViewByIdCached(this, R.id.e8, TextView::class.java)

private val AndroidExtensionsBase.loading_error_reload: Button
    get() = findViewByIdCached(this, R.id.g8, Button::class.java)

private val AndroidExtensionsBase.loading_progressbar: ProgressBar
    get() = findViewByIdCached(this, R.id.j8, ProgressBar::class.java)

private val AndroidExtensionsBase.tv_loading_progress: TextView
    get() = findViewByIdCached(this, R.id.ge, TextView::class.java)

/**
 * The `as` cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase, so this getter and those below work only on such receivers.
 */
public val Activity.load_chapter_name_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.d8, TextView::class.java)

public val Activity.load_chapter_num_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.e8, TextView::class.java)

public val Activity.loading_error_reload: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.g8, Button::class.java)

public val Activity.loading_progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.j8, ProgressBar::class.java)

public val Activity.tv_loading_progress: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ge, TextView::class.java)

/**
 * Fragment getters pass the fragment itself as the first argument, just as the Activity getters
 * pass the activity.
 */
public val Fragment.load_chapter_name_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.d8, TextView::class.java)

public val Fragment.load_chapter_num_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.e8, TextView::class.java)

public val Fragment.loading_error_reload: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.g8, Button::class.java)

public val Fragment.loading_progressbar: ProgressBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.j8, ProgressBar::class.java)

public val Fragment.tv_loading_progress: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ge, TextView::class.java)
