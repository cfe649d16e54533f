/*
 * Exposes five views by resource id as properties on Activity and Fragment receivers. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads a private inline extension of the
 * same name. That extension passes the base, an id and the expected view class to
 * findViewByIdCached. Every receiver must therefore implement AndroidExtensionsBase, and the file
 * itself keeps no state.
 */
package kotlinx.android.synthetic.main.item_book_category_book_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talrovan.reader.R
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private and inline, so each use expands into a direct findViewByIdCached call inside the public
 * getters below; the different receiver type keeps the shared name from clashing with them.
 */
private inline val AndroidExtensionsBase.bookCover: ImageView
  get() = findViewByIdCached(this, R.id.M, ImageView::class.java)

private inline val AndroidExtensionsBase.bookName: TextView
  get() = findViewByIdCached(this, R.id.R, TextView::class.java)

private inline val AndroidExtensionsBase.longIntro: TextView
  get() = findViewByIdCached(this, R.id.p8, TextView::class.java)

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
  get() = findViewByIdCached(this, R.id.ua, RecyclerView::class.java)

private inline val AndroidExtensionsBase.rl_book_content: LinearLayout
  get() = findViewByIdCached(this, R.id.Za, LinearLayout::class.java)

public val Activity.bookCover: ImageView
  get() {
    // An Activity that does not implement AndroidExtensionsBase fails this cast with
    // ClassCastException rather than yielding null.
    val base: AndroidExtensionsBase =
            this@bookCover as AndroidExtensionsBase;
    // This resolves to the private extension, not to this getter, because base is statically typed
    // AndroidExtensionsBase, so there is no recursion.
    return base.bookCover;
  }

public val Activity.bookName: TextView
  get() {
    val base: AndroidExtensionsBase =
            this@bookName as AndroidExtensionsBase;
    return base.bookName;
  }

public val Activity.longIntro: TextView
  get() {
    val base: AndroidExtensionsBase =
            this@longIntro as AndroidExtensionsBase;
    return base.longIntro;
  }

public val Activity.recyclerView: RecyclerView
  get() {
    val base: AndroidExtensionsBase =
            this@recyclerView as AndroidExtensionsBase;
    return base.recyclerView;
  }

public val Activity.rl_book_content: LinearLayout
  get() {
    val base: AndroidExtensionsBase =
            this@rl_book_content as AndroidExtensionsBase;
    return base.rl_book_content;
  }

public val Fragment.bookCover: ImageView
  get() {
    // Same cast as the Activity versions: the Fragment instance itself, not its host activity,
    // must implement AndroidExtensionsBase.
    val base: AndroidExtensionsBase =
            this@bookCover as AndroidExtensionsBase;
    return base.bookCover;
  }

public val Fragment.bookName: TextView
  get() {
    val base: AndroidExtensionsBase =
            this@bookName as AndroidExtensionsBase;
    return base.bookName;
  }

public val Fragment.longIntro: TextView
  get() {
    val base: AndroidExtensionsBase =
            this@longIntro as AndroidExtensionsBase;
    return base.longIntro;
  }

public val Fragment.recyclerView: RecyclerView
  get() {
    val base: AndroidExtensionsBase =
            this@recyclerView as AndroidExtensionsBase;
    return base.recyclerView;
  }

public val Fragment.rl_book_content: LinearLayout
  get() {
    val base: AndroidExtensionsBase =
            this@rl_book_content as AndroidExtensionsBase;
    return base.rl_book_content;
  }
