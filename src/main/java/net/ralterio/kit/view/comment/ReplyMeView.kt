/*
 * Adds a callback that hands the screen a list of ReplyMe entries.
 */
package net.ralterio.kit.view.comment

import com.mitabex.basic.bean.ReplyMe

/**
 * 回复我的评论界面
 */
interface ReplyMeView : BaseCommentView {
    fun showReplies(books: List<ReplyMe>)
}
