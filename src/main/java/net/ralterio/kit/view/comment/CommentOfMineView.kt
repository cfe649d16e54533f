/*
 * Adds a callback that hands the screen a list of CommentMine entries.
 */
package net.ralterio.kit.view.comment

import com.mitabex.basic.bean.CommentMine

/**
 * 我的评论界面
 */
interface CommentOfMineView : BaseCommentView {
    fun showComments(books: List<CommentMine>)
}
