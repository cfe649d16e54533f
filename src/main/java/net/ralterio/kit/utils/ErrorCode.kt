package net.ralterio.kit.utils

import com.renrezo.base.utils.ToastUtil

/** A failed local store (a result code of 0 or below) is told to the user. */
fun Int.handleErrorCode() = ToastUtil.showToast("操作失败（$this）")
