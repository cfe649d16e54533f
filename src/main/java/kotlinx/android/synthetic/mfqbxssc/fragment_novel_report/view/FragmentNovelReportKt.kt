/*
 * Adds read-only extension properties to View. Each getter passes its receiver, one R.id constant
 * and the expected widget class to KaceViewUtils.a, and returns the result as that class. Nothing
 * is stored, so every read makes the call again; read a property once into a local if it is used
 * many times.
 */
package kotlinx.android.synthetic.mfqbxssc.fragment_novel_report.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils
import com.ruffian.library.widget.RTextView

import net.ralterio.kit.view.CustomEditText

public val View.backIcon: ImageView
    get() = KaceViewUtils.a(this, R.id.d, ImageView::class.java)

/**
 * Typed as plain View, so callers must cast it before using any widget-specific API.
 */
public val View.placeholder: View
    get() = KaceViewUtils.a(this, R.id.Q2, View::class.java)

public val View.editorText: CustomEditText
    get() = KaceViewUtils.a(this, R.id.k0, CustomEditText::class.java)

public val View.cancelText: RTextView
    get() = KaceViewUtils.a(this, R.id.x, RTextView::class.java)

public val View.textCountText: TextView
    get() = KaceViewUtils.a(this, R.id.J4, TextView::class.java)

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.a(this, R.id.M3, RecyclerView::class.java)

public val View.submitText: RTextView
    get() = KaceViewUtils.a(this, R.id.G4, RTextView::class.java)
