package com.renrezo.base.check

import com.mitabex.basic.bean.update.BookUpdateBean

/** Results of a shelf update check, delivered on the main thread. */
interface CheckUpdateCallback {

    /** [list] holds the books that have new chapters (empty when none has). */
    fun onCheckUpdateSuccess(list: MutableList<BookUpdateBean>?)

    fun onCheckUpdateFailed(e: Exception)

    /** [updateCount] books were updated; [bean] is the first of them, null when none. */
    fun onUpdateCount(updateCount: Int, bean: BookUpdateBean?)
}
