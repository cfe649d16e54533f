/*
 * Exposes four typed widgets as Activity and Fragment extension properties, one of them an
 * RTextView from the com.ruffian library. Each public getter casts its receiver to
 * AndroidExtensionsBase. A private inline property then hands the receiver, an id and the widget
 * class to findViewByIdCached and returns the result. The descText getter passes id S2, the same
 * id the item_vip_explain_item getters use, and both declare it as a TextView.
 */
package kotlinx.android.synthetic.main.item_withdraw_dialog_task

import com.cytavel.kace.AndroidExtensionsBase

// Activities and fragments using these properties are expected to implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.actionBtn: com.ruffian.library.widget.RTextView
    get() {
        // The declared type is RTextView rather than TextView, so callers get that library type
        // without a cast of their own.
        return findViewByIdCached(this, com.talrovan.reader.R.id.b, com.ruffian.library.widget.RTextView::class.java)
    }

private inline val AndroidExtensionsBase.descText: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.talrovan.reader.R.id.S2, android.widget.TextView::class.java)
    }

private inline val AndroidExtensionsBase.taskTitleLayout: android.widget.LinearLayout
    get() {
        return findViewByIdCached(this, com.talrovan.reader.R.id.Mc, android.widget.LinearLayout::class.java)
    }

private inline val AndroidExtensionsBase.taskTitleText: android.widget.TextView
    get() {
        return findViewByIdCached(this, com.talrovan.reader.R.id.Nc, android.widget.TextView::class.java)
    }

/**
 * If the receiver does not implement AndroidExtensionsBase, this cast throws ClassCastException
 * before any lookup runs.
 */
public val android.app.Activity.actionBtn: com.ruffian.library.widget.RTextView
    get() {
        return (this as AndroidExtensionsBase).actionBtn
    }

public val android.app.Activity.descText: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).descText
    }

public val android.app.Activity.taskTitleLayout: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).taskTitleLayout
    }

public val android.app.Activity.taskTitleText: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).taskTitleText
    }

public val androidx.fragment.app.Fragment.actionBtn: com.ruffian.library.widget.RTextView
    get() {
        return (this as AndroidExtensionsBase).actionBtn
    }

public val androidx.fragment.app.Fragment.descText: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).descText
    }

public val androidx.fragment.app.Fragment.taskTitleLayout: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).taskTitleLayout
    }

public val androidx.fragment.app.Fragment.taskTitleText: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).taskTitleText
    }
