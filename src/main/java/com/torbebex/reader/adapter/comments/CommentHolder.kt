/*
 * Binds one comment row: avatar, nickname, content, star rating, creation time, like count and
 * like icon. A tap on headerLayout flips the comment's liked flag on the BookComment object
 * itself, adjusts likeNumber and the icon, and then hands the same object to the caller's
 * callback. Because the object is changed in place, a later rebind of that row shows the new
 * state.
 */
package com.torbebex.reader.adapter.comments

import android.annotation.SuppressLint
import android.view.View
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.BookComment
import com.torbebex.basic.utils.CommonMethodUtil
import com.torbebex.reader.extensions.loadImage
import com.mitabex.basic.ext.setOnSafeClickListener
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemCommentBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class CommentHolder(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        // Toggles the like state and updates the like count and icon
        private fun onLikeClicked(comment: BookComment, holder: CommentHolder, function: ((BookComment) -> Unit)?, view: View) {
            // liked is treated as a 0/1 flag, and any non-zero value toggles to 0. For example,
            // liked 0 with likeNumber 5 becomes liked 1 with likeNumber 6.
            comment.liked = if (comment.liked == 0) 1 else 0
            if (comment.liked == 1) {
                comment.likeNumber++
                holder.binding.avatarImage.setImageResource(R.drawable.ic_like_selected)
            } else {
                comment.likeNumber--
                holder.binding.avatarImage.setImageResource(R.drawable.ic_like_normal)
            }
            holder.binding.timeText.text = "${comment.likeNumber}"
            // The callback gets the comment only after its fields and the visible count and icon
            // are updated.
            function?.invoke(comment)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(bookComment: BookComment, showDivider: Boolean, function: ((BookComment) -> Unit)?) {
        // With an empty avatar no image is loaded; a load still pending from the row's previous
        // comment is cancelled and the view is cleared.
        if (bookComment.avatar.isNotEmpty()) {
            binding.badgeImage.loadImage(bookComment.avatar)
        } else {
            Glide.with(binding.badgeImage).clear(binding.badgeImage)
            binding.badgeImage.setImageDrawable(null)
        }
        binding.nicknameText.text = bookComment.nickname
        binding.contentText.setTextAndMaxLines(bookComment.content, 3)
        binding.contentText.setToggleTextColor(BasicResource.argbFFB27F36)
        binding.contentText.setToggleIconResource(R.drawable.ic_content_toggle)
        binding.ratingBar.rating = bookComment.rating
        binding.scoreText.text = CommonMethodUtil.formatTime(bookComment.createdTime)
        binding.timeText.text = "${bookComment.likeNumber}"
        // Both like states are set explicitly, because a recycled row would otherwise keep the
        // icon of the comment it showed before.
        if (bookComment.liked == 1) {
            binding.avatarImage.setImageResource(R.drawable.ic_like_selected)
        } else {
            binding.avatarImage.setImageResource(R.drawable.ic_like_normal)
        }
        // The listener is replaced on every bind, so a tap always acts on the comment currently
        // bound to this row.
        binding.headerLayout.setOnSafeClickListener { onLikeClicked(bookComment, this, function, it) }
        // Visibility is set in both directions for the same recycling reason as the like icon.
        binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

}
