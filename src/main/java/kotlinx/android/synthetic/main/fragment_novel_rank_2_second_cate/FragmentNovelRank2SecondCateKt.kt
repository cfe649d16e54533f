/*
 * Lets an Activity or a Fragment reach two child views by fixed ids. Each public getter casts its
 * receiver to AndroidExtensionsBase and then passes itself, the id and the expected class to
 * findViewByIdCached. The Activity and Fragment forms of a property share one id, so both resolve
 * the same layout element.
 */
package kotlinx.android.synthetic.main.fragment_novel_rank_2_second_cate

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only such hosts can read these properties.
 */
public val Activity.container: FrameLayout
          inline     get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.a2, FrameLayout::class.java)

private val AndroidExtensionsBase.container: FrameLayout
  inline get() = findViewByIdCached(this, R.id.a2, FrameLayout::class.java)

public val Fragment.container: FrameLayout
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.a2, FrameLayout::class.java)

public val Activity.leftCateLinear: LinearLayout
          inline     get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.x7, LinearLayout::class.java)

private val AndroidExtensionsBase.leftCateLinear: LinearLayout
  inline get() = findViewByIdCached(this, R.id.x7, LinearLayout::class.java)

public val Fragment.leftCateLinear: LinearLayout
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.x7, LinearLayout::class.java)
