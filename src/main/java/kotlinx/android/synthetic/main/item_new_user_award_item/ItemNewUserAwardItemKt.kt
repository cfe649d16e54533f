/*
 * Gives Activity and Fragment receivers typed properties for five views. Each public getter casts
 * its receiver to AndroidExtensionsBase and reads a private inline property of the same name. That
 * property passes the base, an R.id value and the expected class to findViewByIdCached. The
 * Activity and Fragment getters share these private ones, so each id is written only once.
 */
package kotlinx.android.synthetic.main.item_new_user_award_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private, so callers reach it only through the Activity or Fragment getters below; being inline,
 * its body is copied into each of them.
 */
private inline val AndroidExtensionsBase.progressPointIcon: ImageView
	get() = findViewByIdCached(this, R.id.B9, ImageView::class.java)

private inline val AndroidExtensionsBase.rewardText: TextView
	get() = findViewByIdCached(this, R.id.Qa, TextView::class.java)

private inline val AndroidExtensionsBase.statusIcon: ImageView
	get() = findViewByIdCached(this, R.id.lc, ImageView::class.java)

private inline val AndroidExtensionsBase.statusText: TextView
	get() = findViewByIdCached(this, R.id.nc, TextView::class.java)

private inline val AndroidExtensionsBase.titleLL: LinearLayout
	get() = findViewByIdCached(this, R.id.Ad, LinearLayout::class.java)

/**
 * The as cast is checked only at run time: an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException.
 */
public val Activity.progressPointIcon: ImageView
	get() = (this as AndroidExtensionsBase).progressPointIcon

public val Activity.rewardText: TextView
	get() = (this as AndroidExtensionsBase).rewardText

public val Activity.statusIcon: ImageView
	get() = (this as AndroidExtensionsBase).statusIcon

public val Activity.statusText: TextView
	get() = (this as AndroidExtensionsBase).statusText

public val Activity.titleLL: LinearLayout
	get() = (this as AndroidExtensionsBase).titleLL

/**
 * Fragment getters rely on the same cast, so the Fragment must also implement
 * AndroidExtensionsBase.
 */
public val Fragment.progressPointIcon: ImageView
	get() = (this as AndroidExtensionsBase).progressPointIcon

public val Fragment.rewardText: TextView
	get() = (this as AndroidExtensionsBase).rewardText

public val Fragment.statusIcon: ImageView
	get() = (this as AndroidExtensionsBase).statusIcon

public val Fragment.statusText: TextView
	get() = (this as AndroidExtensionsBase).statusText

public val Fragment.titleLL: LinearLayout
	get() = (this as AndroidExtensionsBase).titleLL
