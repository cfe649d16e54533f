package kotlinx.android.synthetic.mfqbxssc.frag_read_setting.view

import android.view.View

import com.dy.reader.R
import com.dy.reader.view.BlockTouchRelativeLayout
import com.dy.reader.view.ReaderSettingBottomDetail
import com.dy.reader.view.ReaderSettingHeader
import com.cytavel.kace.KaceViewUtils

/**
 * Ids here come from com.dy.reader.R, not the com.talrovan.reader.R used by sibling files. Each
 * id must match the layout holding this view.
 */
public val View.rl_read_setting_content: BlockTouchRelativeLayout
    get() = KaceViewUtils.a(this, R.id.c4, BlockTouchRelativeLayout::class.java)

public val View.rsbd_option_bottom_detail: ReaderSettingBottomDetail
    get() = KaceViewUtils.a(this, R.id.u4, ReaderSettingBottomDetail::class.java)

public val View.rsh_option_header: ReaderSettingHeader
    get() = KaceViewUtils.a(this, R.id.v4, ReaderSettingHeader::class.java)
