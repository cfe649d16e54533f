package kotlinx.android.synthetic.main.item_book_end_serial_chapter.view

/**
 * These ids come from net.ralterio.kit.R, not the app's R. The layout must use ids defined in that
 * module.
 */
val android.view.View.bestSource_text: android.widget.TextView
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        net.ralterio.kit.R.id.i, android.widget.TextView::class.java)

val android.view.View.new_text: android.widget.TextView
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        net.ralterio.kit.R.id.b1, android.widget.TextView::class.java)

val android.view.View.site_text: android.widget.TextView
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        net.ralterio.kit.R.id.I1, android.widget.TextView::class.java)

/**
 * Every getter here is non-null, so the receiver is expected to hold all four views.
 */
val android.view.View.time_text: android.widget.TextView
    get () = com.cytavel.kace.KaceViewUtils.a(
        this,
        net.ralterio.kit.R.id.f2, android.widget.TextView::class.java)
