/*
 * Declares lookups for six child views of a daily task item layout, in the same three forms as the
 * rank list item: file-private properties on AndroidExtensionsBase, and public ones on Activity
 * and Fragment. The public getters cast the receiver to AndroidExtensionsBase and call
 * findViewByIdCached with the receiver, an R.id value and the widget class. Any Activity or
 * Fragment that reads them must therefore implement that type. No value is kept in these
 * properties, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.item_daily_meal_time_task_item

import com.talrovan.reader.R

/**
 * These are private to this file, and their getters call findViewByIdCached on the
 * AndroidExtensionsBase receiver directly, so no cast is involved.
 */
private val com.cytavel.kace.AndroidExtensionsBase.progressPointIcon: android.widget.ImageView
    get () = findViewByIdCached(
        this,
        R.id.B9, android.widget.ImageView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.rewardText: android.widget.TextView
    get () = findViewByIdCached(
        this,
        R.id.Qa, android.widget.TextView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.statusIcon: android.widget.ImageView
    get () = findViewByIdCached(
        this,
        R.id.lc, android.widget.ImageView::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.timeText: android.widget.TextView
    get () = findViewByIdCached(
        this,
        R.id.rd, android.widget.TextView::class.java)

/**
 * titleLL and titleText use separate ids, R.id.Ad and R.id.Cd, and differ in declared type,
 * LinearLayout versus TextView, so they name two distinct views.
 */
private val com.cytavel.kace.AndroidExtensionsBase.titleLL: android.widget.LinearLayout
    get () = findViewByIdCached(
        this,
        R.id.Ad, android.widget.LinearLayout::class.java)

private val com.cytavel.kace.AndroidExtensionsBase.titleText: android.widget.TextView
    get () = findViewByIdCached(
        this,
        R.id.Cd, android.widget.TextView::class.java)

/**
 * Reading any of these on an Activity that is not an AndroidExtensionsBase throws
 * ClassCastException at the cast, before any lookup runs.
 */
val android.app.Activity.progressPointIcon: android.widget.ImageView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.B9, android.widget.ImageView::class.java)

val android.app.Activity.rewardText: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.Qa, android.widget.TextView::class.java)

val android.app.Activity.statusIcon: android.widget.ImageView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.lc, android.widget.ImageView::class.java)

val android.app.Activity.timeText: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.rd, android.widget.TextView::class.java)

val android.app.Activity.titleLL: android.widget.LinearLayout
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.Ad, android.widget.LinearLayout::class.java)

val android.app.Activity.titleText: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.Cd, android.widget.TextView::class.java)

/**
 * The Fragment itself is passed as the first argument to findViewByIdCached, mirroring the
 * Activity versions above with identical ids.
 */
val androidx.fragment.app.Fragment.progressPointIcon: android.widget.ImageView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.B9, android.widget.ImageView::class.java)

val androidx.fragment.app.Fragment.rewardText: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.Qa, android.widget.TextView::class.java)

val androidx.fragment.app.Fragment.statusIcon: android.widget.ImageView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.lc, android.widget.ImageView::class.java)

/**
 * The Activity and Fragment groups both define timeText. Because their receiver types differ, each
 * call site resolves to exactly one of them by its receiver.
 */
val androidx.fragment.app.Fragment.timeText: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.rd, android.widget.TextView::class.java)

val androidx.fragment.app.Fragment.titleLL: android.widget.LinearLayout
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.Ad, android.widget.LinearLayout::class.java)

val androidx.fragment.app.Fragment.titleText: android.widget.TextView
    get () = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(
        this,
        R.id.Cd, android.widget.TextView::class.java)
