/*
 * Adds a callback that passes the screen a comment count as an Int.
 */
package net.ralterio.kit.view.comment

/**
 * 更新评论计数接口
 */
interface UpdateCommentCountView : BaseCommentView {
    fun showCommentCount(count : Int)
}
