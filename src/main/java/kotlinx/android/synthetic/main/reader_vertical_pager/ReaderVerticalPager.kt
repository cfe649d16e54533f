/*
 * Exposes four children as properties on Activity and Fragment: a RecyclerView, two Space views
 * and a plain View. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the receiver, an id from com.dy.reader.R and the target class. The
 * Activity and Fragment forms of a name pass the same id, so both reach the same child.
 */
package kotlinx.android.synthetic.main.reader_vertical_pager

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView

import com.dy.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * These private forms take an AndroidExtensionsBase receiver directly and need no cast, but the
 * public getters below call findViewByIdCached themselves rather than going through them.
 */
private val AndroidExtensionsBase.recl_reader_content: RecyclerView
    get() = findViewByIdCached(this, R.id.L3, RecyclerView::class.java)

private val AndroidExtensionsBase.space_reader_footer: Space
    get() = findViewByIdCached(this, R.id.E4, Space::class.java)

private val AndroidExtensionsBase.space_reader_header: Space
    get() = findViewByIdCached(this, R.id.F4, Space::class.java)

private val AndroidExtensionsBase.view_reader_loading: View
    get() = findViewByIdCached(this, R.id.X5, View::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these properties only work on hosts that do.
 */
public val Activity.recl_reader_content: RecyclerView
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.L3, RecyclerView::class.java)
    }

public val Fragment.recl_reader_content: RecyclerView
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.L3, RecyclerView::class.java)
    }

public val Activity.space_reader_footer: Space
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.E4, Space::class.java)
    }

public val Fragment.space_reader_footer: Space
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.E4, Space::class.java)
    }

public val Activity.space_reader_header: Space
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.F4, Space::class.java)
    }

public val Fragment.space_reader_header: Space
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.F4, Space::class.java)
    }

public val Activity.view_reader_loading: View
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.X5, View::class.java)
    }

public val Fragment.view_reader_loading: View
    get() {
        val base = this
        return (base as AndroidExtensionsBase).findViewByIdCached(base, R.id.X5, View::class.java)
    }
