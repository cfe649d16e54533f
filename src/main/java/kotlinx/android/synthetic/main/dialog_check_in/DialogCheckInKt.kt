/*
 * Exposes the check-in dialog's views, and a few other views, as Kotlin extension properties, so
 * callers write activity.dialog_check_title instead of looking a view up by id. Each of the 56
 * view names gets three getters: a private one on AndroidExtensionsBase, and public ones on
 * Activity and on Fragment. The public getters cast their receiver to AndroidExtensionsBase. They
 * then make the same findViewByIdCached call as the private getter, passing the receiver both as
 * the call target and as the first argument. The properties have no backing fields, so each read
 * runs the lookup again, and this file stores nothing.
 */
package kotlinx.android.synthetic.main.dialog_check_in

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView
import net.ralterio.kit.view.DingTextView

/**
 * Private getter for the close image. It calls findViewByIdCached on the AndroidExtensionsBase
 * receiver with three arguments: that same receiver, the resource id and ImageView::class.java as
 * the expected type. Every other private getter below has this shape and differs only in id and
 * class.
 */
private val AndroidExtensionsBase.dialog_check_close: ImageView
    get() {
        // The id and the Class argument are repeated word for word in the Activity and Fragment
        // getters below. Changing either one here means changing it in all three getters of this
        // name.
        return findViewByIdCached(this, R.id.W2, ImageView::class.java)
    }

/**
 * Activity getter. The concrete Activity class must implement AndroidExtensionsBase. If it does
 * not, the as cast throws ClassCastException on the first read, before any lookup runs.
 */
public val Activity.dialog_check_close: ImageView
    get() {
        // The cast is a plain as, not the safe as?. So this step never yields null; it throws when
        // the receiver lacks the interface.
        val base = this as AndroidExtensionsBase
        // After the cast, base and this are the same object, so this call matches the private
        // getter's. The private getter is not called; its call is written out again here.
        return base.findViewByIdCached(base, R.id.W2, ImageView::class.java)
    }

/**
 * Fragment getter. The cast is on the Fragment object itself, so the Fragment subclass must
 * implement AndroidExtensionsBase. The hosting Activity implementing it is not enough.
 */
public val Fragment.dialog_check_close: ImageView
    get() {
        // A Fragment and its Activity are separate objects. Each must implement
        // AndroidExtensionsBase on its own for its own getters to work.
        val base = this as AndroidExtensionsBase
        // Because the getter is computed, each read of fragment.dialog_check_close repeats both
        // the cast and the findViewByIdCached call. Code that touches the view many times can keep
        // it in a local.
        return base.findViewByIdCached(base, R.id.W2, ImageView::class.java)
    }

/**
 * The dialog's root container is typed as RRelativeLayout from the ruffian widget library, not the
 * platform RelativeLayout. Callers therefore get that subclass type without casting.
 */
private val AndroidExtensionsBase.dialog_check_root: RRelativeLayout
    get() {
        return findViewByIdCached(this, R.id.O3, RRelativeLayout::class.java)
    }

/**
 * Activity form of dialog_check_root. Its body is the same cast-then-lookup as
 * dialog_check_close's, apart from the id and class.
 */
public val Activity.dialog_check_root: RRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        // The three getters for a name must stay in step. For example, switching the root to
        // RConstraintLayout means editing both the property type and the Class argument in all
        // three places.
        return base.findViewByIdCached(base, R.id.O3, RRelativeLayout::class.java)
    }

/**
 * Fragment form of dialog_check_root. Its id must match the Activity and private forms, so both
 * kinds of host reach the same layout view under the same name.
 */
public val Fragment.dialog_check_root: RRelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.O3, RRelativeLayout::class.java)
    }

/**
 * Title text of the dialog header. Its siblings title_hint, title_num and title_yuan each have
 * their own id. All of them are TextView except title_num, which is DingTextView.
 */
private val AndroidExtensionsBase.dialog_check_title: TextView
    get() {
        return findViewByIdCached(this, R.id.P3, TextView::class.java)
    }

/**
 * Activity form of dialog_check_title. The Activity and Fragment versions share a name, so Kotlin
 * picks the one that matches the static receiver type at the call site. A Fragment reference never
 * reaches this getter.
 */
public val Activity.dialog_check_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.P3, TextView::class.java)
    }

public val Fragment.dialog_check_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.P3, TextView::class.java)
    }

/**
 * dialog_check_title_hint has its own id, separate from dialog_check_title's. The two text views
 * are therefore read independently, even though both are TextView.
 */
private val AndroidExtensionsBase.dialog_check_title_hint: TextView
    get() {
        return findViewByIdCached(this, R.id.Q3, TextView::class.java)
    }

/**
 * Activity form of title_hint. Inside an Activity subclass the property can be read with no
 * receiver prefix, because this is implicit.
 */
public val Activity.dialog_check_title_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Q3, TextView::class.java)
    }

public val Fragment.dialog_check_title_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Q3, TextView::class.java)
    }

/**
 * title_num is the first getter typed DingTextView. The Class argument DingTextView::class.java
 * must stay in line with the property type, because the property promises a DingTextView to every
 * caller.
 */
private val AndroidExtensionsBase.dialog_check_title_num: DingTextView
    get() {
        return findViewByIdCached(this, R.id.R3, DingTextView::class.java)
    }

/**
 * The result is returned with no cast. So findViewByIdCached's return must already be assignable
 * to DingTextView when given this Class argument, or the file would not compile.
 */
public val Activity.dialog_check_title_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.R3, DingTextView::class.java)
    }

/**
 * Fragment form of title_num. Inside a Fragment subclass the property can likewise be read with an
 * implicit this.
 */
public val Fragment.dialog_check_title_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.R3, DingTextView::class.java)
    }

/**
 * title_yuan is a TextView on its own id. It is the fourth header text getter, after title,
 * title_hint and title_num.
 */
private val AndroidExtensionsBase.dialog_check_title_yuan: TextView
    get() {
        return findViewByIdCached(this, R.id.S3, TextView::class.java)
    }

public val Activity.dialog_check_title_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.S3, TextView::class.java)
    }

public val Fragment.dialog_check_title_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.S3, TextView::class.java)
    }

/**
 * dialog_check_wechat is typed LinearLayout, a container rather than a text or image view. None of
 * its children has a getter in this file, so they can only be reached through this layout.
 */
private val AndroidExtensionsBase.dialog_check_wechat: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.T3, LinearLayout::class.java)
    }

/**
 * Activity form of dialog_check_wechat. Its LinearLayout type must match the private getter's;
 * otherwise the same name would give different types for different receivers.
 */
public val Activity.dialog_check_wechat: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.T3, LinearLayout::class.java)
    }

public val Fragment.dialog_check_wechat: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.T3, LinearLayout::class.java)
    }

/**
 * The button is typed RTextView, the ruffian text view. The only RTextView getters in this file
 * are the button, the seven dayN_got getters and img_prompt.
 */
private val AndroidExtensionsBase.dialog_check_button: RTextView
    get() {
        return findViewByIdCached(this, R.id.V2, RTextView::class.java)
    }

public val Activity.dialog_check_button: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.V2, RTextView::class.java)
    }

public val Fragment.dialog_check_button: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.V2, RTextView::class.java)
    }

/**
 * dialog_check_hand is the second ImageView getter after dialog_check_close. Both use the plain
 * platform ImageView, while withdraw_icon at the end uses AppCompatImageView.
 */
private val AndroidExtensionsBase.dialog_check_hand: ImageView
    get() {
        return findViewByIdCached(this, R.id.N3, ImageView::class.java)
    }

public val Activity.dialog_check_hand: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.N3, ImageView::class.java)
    }

public val Fragment.dialog_check_hand: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.N3, ImageView::class.java)
    }

/**
 * Here begin seven day groups, day1 to day7. Each group has six names: the RelativeLayout
 * container dayN, then dayN_got (RTextView), dayN_hint (TextView), dayN_num (DingTextView),
 * dayN_title (TextView) and dayN_yuan (TextView). Each name has the usual three getters.
 */
private val AndroidExtensionsBase.dialog_check_day1: RelativeLayout
    get() {
        return findViewByIdCached(this, R.id.X2, RelativeLayout::class.java)
    }

/**
 * Activity form of the day 1 container. The container and its five child views are each fetched by
 * their own id, not through the container. So no getter here depends on another getter's result.
 */
public val Activity.dialog_check_day1: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        // Every view in every day has its own resource id, so the day groups share none. Code that
        // treats the days alike has to list the seven properties itself, since there is no indexed
        // accessor here.
        return base.findViewByIdCached(base, R.id.X2, RelativeLayout::class.java)
    }

/**
 * Fragment form of day1. Like the Activity form, it goes through the Fragment's own
 * AndroidExtensionsBase implementation.
 */
public val Fragment.dialog_check_day1: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.X2, RelativeLayout::class.java)
    }

/**
 * day1_got is typed RTextView, like the other dayN_got getters. The Activity and Fragment versions
 * that follow repeat its id and class.
 */
private val AndroidExtensionsBase.dialog_check_day1_got: RTextView
    get() {
        return findViewByIdCached(this, R.id.Y2, RTextView::class.java)
    }

public val Activity.dialog_check_day1_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Y2, RTextView::class.java)
    }

public val Fragment.dialog_check_day1_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Y2, RTextView::class.java)
    }

/**
 * day1_hint is a plain TextView. Of the six names in a day group, only the container, got and num
 * use types other than TextView.
 */
private val AndroidExtensionsBase.dialog_check_day1_hint: TextView
    get() {
        return findViewByIdCached(this, R.id.Z2, TextView::class.java)
    }

public val Activity.dialog_check_day1_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Z2, TextView::class.java)
    }

public val Fragment.dialog_check_day1_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.Z2, TextView::class.java)
    }

/**
 * day1_num uses DingTextView, as title_num does. In this whole file, only title_num and the seven
 * dayN_num getters return DingTextView, which makes eight.
 */
private val AndroidExtensionsBase.dialog_check_day1_num: DingTextView
    get() {
        return findViewByIdCached(this, R.id.a3, DingTextView::class.java)
    }

public val Activity.dialog_check_day1_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.a3, DingTextView::class.java)
    }

public val Fragment.dialog_check_day1_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.a3, DingTextView::class.java)
    }

/**
 * day1_title and day1_yuan, the group's last two names, are both TextView, each on its own id.
 */
private val AndroidExtensionsBase.dialog_check_day1_title: TextView
    get() {
        return findViewByIdCached(this, R.id.b3, TextView::class.java)
    }

public val Activity.dialog_check_day1_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.b3, TextView::class.java)
    }

public val Fragment.dialog_check_day1_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.b3, TextView::class.java)
    }

/**
 * day1_yuan ends the day 1 group. Its three getters come in the same private, Activity, Fragment
 * order as every name in the file.
 */
private val AndroidExtensionsBase.dialog_check_day1_yuan: TextView
    get() {
        return findViewByIdCached(this, R.id.c3, TextView::class.java)
    }

public val Activity.dialog_check_day1_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.c3, TextView::class.java)
    }

public val Fragment.dialog_check_day1_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.c3, TextView::class.java)
    }

/**
 * Day 2 repeats day 1's six names with a new set of ids. Copying a group to add a day means giving
 * each of its 6 × 3 = 18 getters the new ids.
 */
private val AndroidExtensionsBase.dialog_check_day2: RelativeLayout
    get() {
        return findViewByIdCached(this, R.id.d3, RelativeLayout::class.java)
    }

public val Activity.dialog_check_day2: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.d3, RelativeLayout::class.java)
    }

public val Fragment.dialog_check_day2: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.d3, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day2_got: RTextView
    get() {
        return findViewByIdCached(this, R.id.e3, RTextView::class.java)
    }

public val Activity.dialog_check_day2_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.e3, RTextView::class.java)
    }

public val Fragment.dialog_check_day2_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.e3, RTextView::class.java)
    }

/**
 * Nothing here links an id to the property name. Only the ids written in each getter keep a day's
 * getters on that day's own views.
 */
private val AndroidExtensionsBase.dialog_check_day2_hint: TextView
    get() {
        return findViewByIdCached(this, R.id.f3, TextView::class.java)
    }

public val Activity.dialog_check_day2_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.f3, TextView::class.java)
    }

public val Fragment.dialog_check_day2_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.f3, TextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day2_num: DingTextView
    get() {
        return findViewByIdCached(this, R.id.g3, DingTextView::class.java)
    }

public val Activity.dialog_check_day2_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.g3, DingTextView::class.java)
    }

public val Fragment.dialog_check_day2_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.g3, DingTextView::class.java)
    }

/**
 * day2_title: each day's title is its own TextView. Setting one day's title through its getter
 * never touches another day's view.
 */
private val AndroidExtensionsBase.dialog_check_day2_title: TextView
    get() {
        return findViewByIdCached(this, R.id.h3, TextView::class.java)
    }

public val Activity.dialog_check_day2_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.h3, TextView::class.java)
    }

public val Fragment.dialog_check_day2_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.h3, TextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day2_yuan: TextView
    get() {
        return findViewByIdCached(this, R.id.i3, TextView::class.java)
    }

public val Activity.dialog_check_day2_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.i3, TextView::class.java)
    }

public val Fragment.dialog_check_day2_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.i3, TextView::class.java)
    }

/**
 * Day 3 group, with the same six names and types as days 1 and 2.
 */
private val AndroidExtensionsBase.dialog_check_day3: RelativeLayout
    get() {
        return findViewByIdCached(this, R.id.j3, RelativeLayout::class.java)
    }

public val Activity.dialog_check_day3: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.j3, RelativeLayout::class.java)
    }

public val Fragment.dialog_check_day3: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.j3, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day3_got: RTextView
    get() {
        return findViewByIdCached(this, R.id.k3, RTextView::class.java)
    }

public val Activity.dialog_check_day3_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.k3, RTextView::class.java)
    }

public val Fragment.dialog_check_day3_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.k3, RTextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day3_hint: TextView
    get() {
        return findViewByIdCached(this, R.id.l3, TextView::class.java)
    }

public val Activity.dialog_check_day3_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.l3, TextView::class.java)
    }

public val Fragment.dialog_check_day3_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.l3, TextView::class.java)
    }

/**
 * day3_num: if the layout changes this view's class, the property type and the Class argument must
 * change together.
 */
private val AndroidExtensionsBase.dialog_check_day3_num: DingTextView
    get() {
        return findViewByIdCached(this, R.id.m3, DingTextView::class.java)
    }

public val Activity.dialog_check_day3_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.m3, DingTextView::class.java)
    }

public val Fragment.dialog_check_day3_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.m3, DingTextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day3_title: TextView
    get() {
        return findViewByIdCached(this, R.id.n3, TextView::class.java)
    }

public val Activity.dialog_check_day3_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.n3, TextView::class.java)
    }

public val Fragment.dialog_check_day3_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.n3, TextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day3_yuan: TextView
    get() {
        return findViewByIdCached(this, R.id.o3, TextView::class.java)
    }

public val Activity.dialog_check_day3_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.o3, TextView::class.java)
    }

public val Fragment.dialog_check_day3_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.o3, TextView::class.java)
    }

/**
 * Day 4 group. At this point the pattern covers 4 × 6 = 24 day names, or 72 getters, each one a
 * single findViewByIdCached call with its own id.
 */
private val AndroidExtensionsBase.dialog_check_day4: RelativeLayout
    get() {
        return findViewByIdCached(this, R.id.p3, RelativeLayout::class.java)
    }

public val Activity.dialog_check_day4: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.p3, RelativeLayout::class.java)
    }

public val Fragment.dialog_check_day4: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.p3, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day4_got: RTextView
    get() {
        return findViewByIdCached(this, R.id.q3, RTextView::class.java)
    }

public val Activity.dialog_check_day4_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.q3, RTextView::class.java)
    }

public val Fragment.dialog_check_day4_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.q3, RTextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day4_hint: TextView
    get() {
        return findViewByIdCached(this, R.id.r3, TextView::class.java)
    }

public val Activity.dialog_check_day4_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.r3, TextView::class.java)
    }

public val Fragment.dialog_check_day4_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.r3, TextView::class.java)
    }

/**
 * day4_num keeps the DingTextView type of the other dayN_num getters, on an id used by no other
 * getter.
 */
private val AndroidExtensionsBase.dialog_check_day4_num: DingTextView
    get() {
        return findViewByIdCached(this, R.id.s3, DingTextView::class.java)
    }

public val Activity.dialog_check_day4_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.s3, DingTextView::class.java)
    }

public val Fragment.dialog_check_day4_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.s3, DingTextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day4_title: TextView
    get() {
        return findViewByIdCached(this, R.id.t3, TextView::class.java)
    }

public val Activity.dialog_check_day4_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.t3, TextView::class.java)
    }

public val Fragment.dialog_check_day4_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.t3, TextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day4_yuan: TextView
    get() {
        return findViewByIdCached(this, R.id.u3, TextView::class.java)
    }

public val Activity.dialog_check_day4_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.u3, TextView::class.java)
    }

public val Fragment.dialog_check_day4_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.u3, TextView::class.java)
    }

/**
 * Day 5 group. Its container is a platform RelativeLayout like the other day containers, whereas
 * dialog_check_root is an RRelativeLayout.
 */
private val AndroidExtensionsBase.dialog_check_day5: RelativeLayout
    get() {
        return findViewByIdCached(this, R.id.v3, RelativeLayout::class.java)
    }

public val Activity.dialog_check_day5: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v3, RelativeLayout::class.java)
    }

public val Fragment.dialog_check_day5: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v3, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day5_got: RTextView
    get() {
        return findViewByIdCached(this, R.id.w3, RTextView::class.java)
    }

public val Activity.dialog_check_day5_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.w3, RTextView::class.java)
    }

public val Fragment.dialog_check_day5_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.w3, RTextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day5_hint: TextView
    get() {
        return findViewByIdCached(this, R.id.x3, TextView::class.java)
    }

public val Activity.dialog_check_day5_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.x3, TextView::class.java)
    }

public val Fragment.dialog_check_day5_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.x3, TextView::class.java)
    }

/**
 * day5_num is one of the seven dayN_num DingTextView getters, and its id belongs to day 5 alone.
 */
private val AndroidExtensionsBase.dialog_check_day5_num: DingTextView
    get() {
        return findViewByIdCached(this, R.id.y3, DingTextView::class.java)
    }

public val Activity.dialog_check_day5_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.y3, DingTextView::class.java)
    }

public val Fragment.dialog_check_day5_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.y3, DingTextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day5_title: TextView
    get() {
        return findViewByIdCached(this, R.id.z3, TextView::class.java)
    }

public val Activity.dialog_check_day5_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.z3, TextView::class.java)
    }

public val Fragment.dialog_check_day5_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.z3, TextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day5_yuan: TextView
    get() {
        return findViewByIdCached(this, R.id.A3, TextView::class.java)
    }

public val Activity.dialog_check_day5_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.A3, TextView::class.java)
    }

public val Fragment.dialog_check_day5_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.A3, TextView::class.java)
    }

/**
 * Day 6 group, built the same way: six names, each with private, Activity and Fragment getters.
 */
private val AndroidExtensionsBase.dialog_check_day6: RelativeLayout
    get() {
        return findViewByIdCached(this, R.id.B3, RelativeLayout::class.java)
    }

public val Activity.dialog_check_day6: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.B3, RelativeLayout::class.java)
    }

public val Fragment.dialog_check_day6: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.B3, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day6_got: RTextView
    get() {
        return findViewByIdCached(this, R.id.C3, RTextView::class.java)
    }

public val Activity.dialog_check_day6_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.C3, RTextView::class.java)
    }

public val Fragment.dialog_check_day6_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.C3, RTextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day6_hint: TextView
    get() {
        return findViewByIdCached(this, R.id.D3, TextView::class.java)
    }

public val Activity.dialog_check_day6_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.D3, TextView::class.java)
    }

public val Fragment.dialog_check_day6_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.D3, TextView::class.java)
    }

/**
 * day6_num: the DingTextView type and its Class argument repeat unchanged in every day group. A
 * class change in the layout must therefore be applied to all seven groups.
 */
private val AndroidExtensionsBase.dialog_check_day6_num: DingTextView
    get() {
        return findViewByIdCached(this, R.id.E3, DingTextView::class.java)
    }

public val Activity.dialog_check_day6_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.E3, DingTextView::class.java)
    }

public val Fragment.dialog_check_day6_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.E3, DingTextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day6_title: TextView
    get() {
        return findViewByIdCached(this, R.id.F3, TextView::class.java)
    }

public val Activity.dialog_check_day6_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.F3, TextView::class.java)
    }

public val Fragment.dialog_check_day6_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.F3, TextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day6_yuan: TextView
    get() {
        return findViewByIdCached(this, R.id.G3, TextView::class.java)
    }

public val Activity.dialog_check_day6_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.G3, TextView::class.java)
    }

public val Fragment.dialog_check_day6_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.G3, TextView::class.java)
    }

/**
 * Day 7 ends the day groups: 7 × 6 = 42 day names. Adding the header's 9 names gives 51 names with
 * the dialog_check prefix; five more names follow.
 */
private val AndroidExtensionsBase.dialog_check_day7: RelativeLayout
    get() {
        return findViewByIdCached(this, R.id.H3, RelativeLayout::class.java)
    }

public val Activity.dialog_check_day7: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.H3, RelativeLayout::class.java)
    }

public val Fragment.dialog_check_day7: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.H3, RelativeLayout::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day7_got: RTextView
    get() {
        return findViewByIdCached(this, R.id.I3, RTextView::class.java)
    }

public val Activity.dialog_check_day7_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.I3, RTextView::class.java)
    }

public val Fragment.dialog_check_day7_got: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.I3, RTextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day7_hint: TextView
    get() {
        return findViewByIdCached(this, R.id.J3, TextView::class.java)
    }

public val Activity.dialog_check_day7_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.J3, TextView::class.java)
    }

public val Fragment.dialog_check_day7_hint: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.J3, TextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day7_num: DingTextView
    get() {
        return findViewByIdCached(this, R.id.K3, DingTextView::class.java)
    }

public val Activity.dialog_check_day7_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.K3, DingTextView::class.java)
    }

public val Fragment.dialog_check_day7_num: DingTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.K3, DingTextView::class.java)
    }

/**
 * day7_title: day 7 has the same six names as the other days and no extra view for the last day.
 */
private val AndroidExtensionsBase.dialog_check_day7_title: TextView
    get() {
        return findViewByIdCached(this, R.id.L3, TextView::class.java)
    }

public val Activity.dialog_check_day7_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.L3, TextView::class.java)
    }

public val Fragment.dialog_check_day7_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.L3, TextView::class.java)
    }

private val AndroidExtensionsBase.dialog_check_day7_yuan: TextView
    get() {
        return findViewByIdCached(this, R.id.M3, TextView::class.java)
    }

public val Activity.dialog_check_day7_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.M3, TextView::class.java)
    }

public val Fragment.dialog_check_day7_yuan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.M3, TextView::class.java)
    }

/**
 * home_red_bottom_text and the four names after it lack the dialog_check prefix. They still follow
 * the same three-getter pattern and go through the same kind of receiver.
 */
private val AndroidExtensionsBase.home_red_bottom_text: TextView
    get() {
        return findViewByIdCached(this, R.id.O5, TextView::class.java)
    }

/**
 * Activity form of home_red_bottom_text. Nothing here checks which layout is loaded, so it can be
 * read from any Activity that implements AndroidExtensionsBase, whichever layout that Activity
 * shows.
 */
public val Activity.home_red_bottom_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.O5, TextView::class.java)
    }

public val Fragment.home_red_bottom_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.O5, TextView::class.java)
    }

/**
 * Despite the img prefix in its name, img_prompt is an RTextView. Its type comes from the code,
 * not from the name.
 */
private val AndroidExtensionsBase.img_prompt: RTextView
    get() {
        return findViewByIdCached(this, R.id.o6, RTextView::class.java)
    }

public val Activity.img_prompt: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.o6, RTextView::class.java)
    }

public val Fragment.img_prompt: RTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.o6, RTextView::class.java)
    }

/**
 * notification is an RConstraintLayout, the only ConstraintLayout-based getter in this file.
 */
private val AndroidExtensionsBase.notification: RConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.j9, RConstraintLayout::class.java)
    }

public val Activity.notification: RConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.j9, RConstraintLayout::class.java)
    }

public val Fragment.notification: RConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.j9, RConstraintLayout::class.java)
    }

/**
 * notification_text has an id separate from the notification container's. It is looked up directly
 * rather than as a child of notification.
 */
private val AndroidExtensionsBase.notification_text: TextView
    get() {
        return findViewByIdCached(this, R.id.k9, TextView::class.java)
    }

public val Activity.notification_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.k9, TextView::class.java)
    }

public val Fragment.notification_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.k9, TextView::class.java)
    }

/**
 * withdraw_icon is the only getter typed AppCompatImageView. Its Class argument must stay
 * AppCompatImageView::class.java to match the property type.
 */
private val AndroidExtensionsBase.withdraw_icon: AppCompatImageView
    get() {
        return findViewByIdCached(this, R.id.cg, AppCompatImageView::class.java)
    }

public val Activity.withdraw_icon: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cg, AppCompatImageView::class.java)
    }

/**
 * This is the last Fragment getter. All 168 properties in the file (56 names × 3) go through
 * findViewByIdCached on an AndroidExtensionsBase; the public ones need the receiver to implement
 * that interface.
 */
public val Fragment.withdraw_icon: AppCompatImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cg, AppCompatImageView::class.java)
    }
