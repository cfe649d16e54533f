/*
 * Exposes the download manager screen's widgets as inline extension properties on View. Each
 * getter hands three things to KaceViewUtils.a: the receiver, an id from
 * com.renrezo.downloadmanager.R, and the class of its declared return type. It returns the result
 * as that type. Because the getters are inline, every read repeats that call at the use site.
 * Nothing is stored between reads, so reading a property inside a loop makes the call on every
 * pass.
 */
package kotlinx.android.synthetic.mfqbxssc.act_download_manager.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrezo.downloadmanager.R
import com.cytavel.kace.KaceViewUtils

/**
 * 下载管理视图
 */
public inline val View.img_head_back: ImageView
  /**
   * this is the View the property is read on; the getter does not pick a root view of its own.
   */
  inline get() = KaceViewUtils.a(this, R.id.e, ImageView::class.java)

/**
 * 下载管理视图
 */
public inline val View.img_head_more: ImageView
  inline get() = KaceViewUtils.a(this, R.id.f, ImageView::class.java)

/**
 * 下载管理视图
 */
public inline val View.img_shadow: ImageView
  inline get() = KaceViewUtils.a(this, R.id.g, ImageView::class.java)

/**
 * 下载管理视图
 */
public inline val View.ll_empty: RelativeLayout
  /**
   * The ll_ name stands as it is, but both the declared type and the class argument are
   * RelativeLayout, and they must change together.
   */
  inline get() = KaceViewUtils.a(this, R.id.j, RelativeLayout::class.java)

/**
 * 下载管理视图
 */
public inline val View.recl_content: RecyclerView
  /**
   * Ids in this file come from com.renrezo.downloadmanager.R, so they must be defined in that
   * module's resources.
   */
  inline get() = KaceViewUtils.a(this, R.id.m, RecyclerView::class.java)

/**
 * 下载管理视图
 */
public inline val View.rl_head: RelativeLayout
  inline get() = KaceViewUtils.a(this, R.id.p, RelativeLayout::class.java)

/**
 * 下载管理视图
 */
public inline val View.rl_root: RelativeLayout
  inline get() = KaceViewUtils.a(this, R.id.r, RelativeLayout::class.java)

/**
 * 下载管理视图
 */
public inline val View.txt_empty_find: TextView
  inline get() = KaceViewUtils.a(this, R.id.u, TextView::class.java)

/**
 * 下载管理视图
 */
public inline val View.txt_empty_prompt: TextView
  inline get() = KaceViewUtils.a(this, R.id.v, TextView::class.java)

/**
 * 下载管理视图
 */
public inline val View.txt_head_cancel: TextView
  inline get() = KaceViewUtils.a(this, R.id.w, TextView::class.java)

/**
 * 下载管理视图
 */
public inline val View.txt_head_select_all: TextView
  inline get() = KaceViewUtils.a(this, R.id.x, TextView::class.java)

/**
 * 下载管理视图
 */
public inline val View.txt_head_title: TextView
  inline get() = KaceViewUtils.a(this, R.id.y, TextView::class.java)
