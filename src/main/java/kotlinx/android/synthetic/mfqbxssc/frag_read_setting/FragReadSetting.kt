/*
 * Maps three reader-setting widgets to properties on Activity and Fragment. Private getters on
 * AndroidExtensionsBase call findViewByIdCached with an id and a class, and the public getters
 * cast their receiver to AndroidExtensionsBase and delegate to those. The receiver must implement
 * AndroidExtensionsBase, since otherwise the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.mfqbxssc.frag_read_setting

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dy.reader.R
import com.dy.reader.view.BlockTouchRelativeLayout
import com.dy.reader.view.ReaderSettingBottomDetail
import com.dy.reader.view.ReaderSettingHeader
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.rl_read_setting_content: BlockTouchRelativeLayout
    get() = findViewByIdCached(this, R.id.c4, BlockTouchRelativeLayout::class.java)

private val AndroidExtensionsBase.rsbd_option_bottom_detail: ReaderSettingBottomDetail
    get() = findViewByIdCached(this, R.id.u4, ReaderSettingBottomDetail::class.java)

private val AndroidExtensionsBase.rsh_option_header: ReaderSettingHeader
    get() = findViewByIdCached(this, R.id.v4, ReaderSettingHeader::class.java)

/**
 * After the cast, the name resolves to the private AndroidExtensionsBase getter rather than back
 * to this one, so the call does not recurse.
 */
val Activity.rl_read_setting_content: BlockTouchRelativeLayout
  get() = (this as AndroidExtensionsBase).rl_read_setting_content

val Activity.rsbd_option_bottom_detail: ReaderSettingBottomDetail
  get() = (this as AndroidExtensionsBase).rsbd_option_bottom_detail

val Activity.rsh_option_header: ReaderSettingHeader
  get() = (this as AndroidExtensionsBase).rsh_option_header

val Fragment.rl_read_setting_content: BlockTouchRelativeLayout
  get() = (this as AndroidExtensionsBase).rl_read_setting_content

val Fragment.rsbd_option_bottom_detail: ReaderSettingBottomDetail
  get() = (this as AndroidExtensionsBase).rsbd_option_bottom_detail

val Fragment.rsh_option_header: ReaderSettingHeader
  get() = (this as AndroidExtensionsBase).rsh_option_header
