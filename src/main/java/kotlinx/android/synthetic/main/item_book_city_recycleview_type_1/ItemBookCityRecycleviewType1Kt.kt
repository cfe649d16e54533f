/*
 * Exposes five views of another item layout, among them a ViewPager2 and a MagicIndicator, as
 * properties on Activity and Fragment receivers. As in the book-list package, each public getter
 * casts its receiver to AndroidExtensionsBase and delegates to a private inline extension that
 * calls findViewByIdCached with an id and a class. The id for rl_book_content, R.id.Za, is the
 * same as in the book-list package, but here it is typed RLinearLayout. Which type a caller gets
 * therefore depends on which synthetic package it imports.
 */
package kotlinx.android.synthetic.main.item_book_city_recycleview_type_1

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase
import com.ruffian.library.widget.RLinearLayout
import net.lucode.hackware.magicindicator.MagicIndicator

private inline val AndroidExtensionsBase.moreAction: FrameLayout
  get() = findViewByIdCached(this, R.id.G8, FrameLayout::class.java)

private inline val AndroidExtensionsBase.recyclerPrimaryCategory: RecyclerView
  get() = findViewByIdCached(this, R.id.ta, RecyclerView::class.java)

private inline val AndroidExtensionsBase.rl_book_content: RLinearLayout
  get() = findViewByIdCached(this, R.id.Za, RLinearLayout::class.java)

private inline val AndroidExtensionsBase.tabLayout: MagicIndicator
  get() = findViewByIdCached(this, R.id.zc, MagicIndicator::class.java)

private inline val AndroidExtensionsBase.viewPager: ViewPager2
  get() = findViewByIdCached(this, R.id.uf, ViewPager2::class.java)

public val Activity.moreAction: FrameLayout
  get() {
    // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase; there
    // is no null fallback.
    val base: AndroidExtensionsBase =
            this@moreAction as AndroidExtensionsBase;
    // Binds to the private extension because base has the static type AndroidExtensionsBase, not
    // Activity.
    return base.moreAction;
  }

public val Activity.recyclerPrimaryCategory: RecyclerView
  get() {
    val base: AndroidExtensionsBase =
            this@recyclerPrimaryCategory as AndroidExtensionsBase;
    return base.recyclerPrimaryCategory;
  }

public val Activity.rl_book_content: RLinearLayout
  get() {
    val base: AndroidExtensionsBase =
            this@rl_book_content as AndroidExtensionsBase;
    return base.rl_book_content;
  }

public val Activity.tabLayout: MagicIndicator
  get() {
    val base: AndroidExtensionsBase =
            this@tabLayout as AndroidExtensionsBase;
    return base.tabLayout;
  }

public val Activity.viewPager: ViewPager2
  get() {
    val base: AndroidExtensionsBase =
            this@viewPager as AndroidExtensionsBase;
    return base.viewPager;
  }

public val Fragment.moreAction: FrameLayout
  get() {
    // The Fragment instance itself must implement AndroidExtensionsBase; the cast does not go
    // through its host activity.
    val base: AndroidExtensionsBase =
            this@moreAction as AndroidExtensionsBase;
    return base.moreAction;
  }

public val Fragment.recyclerPrimaryCategory: RecyclerView
  get() {
    val base: AndroidExtensionsBase =
            this@recyclerPrimaryCategory as AndroidExtensionsBase;
    return base.recyclerPrimaryCategory;
  }

public val Fragment.rl_book_content: RLinearLayout
  get() {
    val base: AndroidExtensionsBase =
            this@rl_book_content as AndroidExtensionsBase;
    return base.rl_book_content;
  }

public val Fragment.tabLayout: MagicIndicator
  get() {
    val base: AndroidExtensionsBase =
            this@tabLayout as AndroidExtensionsBase;
    return base.tabLayout;
  }

public val Fragment.viewPager: ViewPager2
  get() {
    // Returns what findViewByIdCached yields for R.id.uf, typed ViewPager2; the cast above fails
    // in the same way as in the other Fragment getters.
    val base: AndroidExtensionsBase =
            this@viewPager as AndroidExtensionsBase;
    return base.viewPager;
  }
