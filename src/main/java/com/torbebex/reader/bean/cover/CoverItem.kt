package com.torbebex.reader.bean.cover

import com.torbebex.basic.bean.response.actual.BasalBookDetail
import com.torbebex.basic.bean.response.actual.BookComment

/**
 * One row of the cover's grid (CoverAdapter): a title (130 hot comments with their count, 132 a
 * plain title), a related book (128, [index] is its place among the books), a divider (129, with
 * an optional top margin in px) or a comment (131, [isLast] hides its divider).
 */
class CoverItem(
    var itemType: Int,
    var title: String = "",
    var bookDetail: BasalBookDetail? = null,
    var comment: BookComment? = null,
    var commentCount: Int = 0,
    var index: Int = 0,
    var isLast: Boolean = false,
    var topMargin: Int = 0
)
