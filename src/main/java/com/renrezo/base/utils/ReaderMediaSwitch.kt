package com.renrezo.base.utils

import com.torbebex.basic.BasicVariable
import net.ralterio.kit.model.AccountViewModel

/**
 * 阅读页广告开关：纯净/审核模式（BasicVariable.isShowAd）下不插入任何广告页。
 */
fun isMediaEnabled(): Boolean = !BasicVariable.isShowAd()

/**
 * 章末广告位：广告开启且非会员时，章节最后一页留出章末广告位。
 */
fun isEndMarkEnabled(): Boolean = isMediaEnabled() && !AccountViewModel.isVip()
