/*
 * Gives any View typed access to children of a layout, one extension property per child. Each
 * getter passes the receiver, an id from com.dy.reader.R and the widget class to KaceViewUtils.a,
 * and returns its result as the declared type. No value is kept, so every read of a property runs
 * the lookup again, and code that touches a child in a loop can hold it in a local.
 */
package kotlinx.android.synthetic.main.reader_page_media.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.dy.reader.R
import com.cytavel.kace.KaceViewUtils

/**
 * mediaExempt and vipExempt are both AppCompatTextView and differ only in id, so swapping Z1 and
 * Y5 still compiles but binds the wrong text.
 */
public val View.mediaExempt: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.Z1, AppCompatTextView::class.java)

public val View.vipExempt: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.Y5, AppCompatTextView::class.java)

public val View.video: FrameLayout
    get() = KaceViewUtils.a(this, R.id.Q5, FrameLayout::class.java)

/**
 * root is the view with id s4 under this receiver's lookup, not View.getRootView().
 */
public val View.root: LinearLayout
    get() = KaceViewUtils.a(this, R.id.s4, LinearLayout::class.java)

public val View.container: FrameLayout
    get() = KaceViewUtils.a(this, R.id.W, FrameLayout::class.java)

public val View.content: ConstraintLayout
    get() = KaceViewUtils.a(this, R.id.X, ConstraintLayout::class.java)

public val View.mobMediaTemplate: FrameLayout
    get() = KaceViewUtils.a(this, R.id.n2, FrameLayout::class.java)

public val View.name: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.q2, AppCompatTextView::class.java)

public val View.developer: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.e0, AppCompatTextView::class.java)

public val View.description: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.c0, AppCompatTextView::class.java)

public val View.picture: AppCompatImageView
    get() = KaceViewUtils.a(this, R.id.P2, AppCompatImageView::class.java)

public val View.action: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.a, AppCompatTextView::class.java)

public val View.icon: AppCompatImageView
    get() = KaceViewUtils.a(this, R.id.z0, AppCompatImageView::class.java)

public val View.title: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.K4, AppCompatTextView::class.java)

public val View.permission: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.N2, AppCompatTextView::class.java)

public val View.function: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.p0, AppCompatTextView::class.java)

public val View.privacy: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.S2, AppCompatTextView::class.java)

/**
 * platform is an image view among text views; changing a child's widget in the layout means
 * changing both the declared type and the class literal here.
 */
public val View.platform: AppCompatImageView
    get() = KaceViewUtils.a(this, R.id.R2, AppCompatImageView::class.java)

public val View.countdownText: AppCompatTextView
    get() = KaceViewUtils.a(this, R.id.Z, AppCompatTextView::class.java)

/**
 * information, details and material are view groups, so their own children can be read through
 * these same extensions with the group as receiver.
 */
public val View.information: ConstraintLayout
    get() = KaceViewUtils.a(this, R.id.M0, ConstraintLayout::class.java)

public val View.details: LinearLayoutCompat
    get() = KaceViewUtils.a(this, R.id.d0, LinearLayoutCompat::class.java)

public val View.material: ConstraintLayout
    get() = KaceViewUtils.a(this, R.id.y1, ConstraintLayout::class.java)
