package com.renrezo.base.config

import net.ralterio.kit.constants.ActionConstants

/** The shelf broadcast actions the home screen listens for. */
object ActionParams {
    @JvmStatic
    fun getRefreshAction(): String = ActionConstants.ACTION_SHELF_REFRESH

    @JvmStatic
    fun getUpdateAction(): String = ActionConstants.ACTION_SHELF_UPDATE
}
