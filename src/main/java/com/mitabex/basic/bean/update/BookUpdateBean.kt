package com.mitabex.basic.bean.update

/** One shelf book that the update check found with new chapters. */
data class BookUpdateBean(
    var bookId: String? = null,
    var bookName: String? = null,
    var lastChapterName: String? = null,
    var updateCount: Int = 0,
)
