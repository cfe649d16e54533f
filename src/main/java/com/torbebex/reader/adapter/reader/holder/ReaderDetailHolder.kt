/*
 * Binds the book-detail page of the reader list from the shared ReaderStatus.bookDetail. It paints
 * every view with dark or light colors according to ReaderParamsUtil.isDarkBackdropMode, then
 * fills in the cover, author, score, statistics, category tags, description and one featured
 * comment. bind has to run on every reuse of the holder, because it rebuilds the colors, category
 * views and visibility from the current state. When no detail is loaded, it applies the reader
 * settings and returns early. Taps open the author, category and comment screens, and a "covering"
 * overlay shows the full description only when the visible copy is truncated.
 */
package com.torbebex.reader.adapter.reader.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.utils.CommonMethodUtil
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.extensions.loadAvatar
import com.torbebex.reader.extensions.loadImage
import com.torbebex.reader.module.books.author.AuthorBooksActivity
import com.torbebex.reader.module.books.category.CategoryBooksActivity
import com.torbebex.reader.module.comments.CommentsActivity
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.utils.ReaderSettingUtils
import com.torbebex.reader.widget.CategoryView
import com.mitabex.basic.ext.setClickListener
import com.talrovan.reader.R
import com.talrovan.reader.databinding.ItemReaderDetailBinding

/**
 * The binding is also reached by the private covering helpers through the holder passed to them.
 */
class ReaderDetailHolder(private val binding: ItemReaderDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    fun getBinding(): ItemReaderDetailBinding {
        return binding
    }

    @SuppressLint("SetTextI18n")
    fun bind(context: Context, actionCallback: (action: String) -> Unit) {
        // Reader settings are applied before the null check, so the page matches the current
        // settings even while the detail is missing.
        ReaderSettingUtils.applySettings(binding.readerLayout)

        if (ReaderStatus.bookDetail == null) {
            return
        }

        // Both branches set the same views, so a holder recycled after a theme switch keeps no
        // styling from the other mode.
        ReaderStatus.bookDetail?.let { bookDetail ->
            if (ReaderParamsUtil.isDarkBackdropMode) {
                binding.content.setBackgroundResource(R.drawable.tl)
                binding.name.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.author.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.score.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.scoreUnit.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.scorePrompt.setTextColor(BasicResource.darkSecondaryTextColor())
                binding.statistics.setBackgroundResource(R.drawable.tu)
                binding.readNumber.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.readUnit.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.readPrompt.setTextColor(BasicResource.darkSecondaryTextColor())
                binding.wordCount.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.wordUnit.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.serialStatus.setTextColor(BasicResource.darkSecondaryTextColor())
                binding.divider.setBackgroundColor(BasicResource.darkDividerColor())
                binding.descriptionTitle.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.description.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.commentTitle.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.commentMore.setTextColor(BasicResource.darkSecondaryTextColor())
                binding.commentBackground.setBackgroundResource(R.drawable.tp)
                binding.commentNickname.setTextColor(BasicResource.darkPrimaryTextColor())
                binding.commentContent.setTextColor(BasicResource.darkPrimaryTextColor())
                // The rating bar's star drawable is swapped per mode, because the bar is not
                // styled by text color.
                binding.commentRating.setProgressDrawableTiled(ContextCompat.getDrawable(context, R.drawable.ej))
                binding.commentTime.setTextColor(BasicResource.darkSecondaryTextColor())
            } else {
                binding.content.setBackgroundResource(R.drawable.tk)
                binding.name.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.author.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.score.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.scoreUnit.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.scorePrompt.setTextColor(BasicResource.lightSecondaryTextColor())
                binding.statistics.setBackgroundResource(R.drawable.tt)
                binding.readNumber.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.readUnit.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.readPrompt.setTextColor(BasicResource.lightSecondaryTextColor())
                binding.wordCount.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.wordUnit.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.serialStatus.setTextColor(BasicResource.lightSecondaryTextColor())
                binding.divider.setBackgroundColor(BasicResource.lightDividerColor())
                binding.descriptionTitle.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.description.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.commentTitle.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.commentMore.setTextColor(BasicResource.lightSecondaryTextColor())
                binding.commentBackground.setBackgroundResource(R.drawable.to)
                binding.commentNickname.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.commentContent.setTextColor(BasicResource.lightPrimaryTextColor())
                binding.commentRating.setProgressDrawableTiled(ContextCompat.getDrawable(context, R.drawable.ei))
                binding.commentTime.setTextColor(BasicResource.lightSecondaryTextColor())
            }

            // Reader gestures on this page are passed straight through to the caller's callback.
            binding.readerLayout.setActionCallback { action ->
                actionCallback(action)
            }
            // The cover and avatar load only for non-empty URLs; with an empty one, the view keeps
            // whatever image it showed before.
            if (bookDetail.getCover().isNotEmpty()) {
                binding.cover.loadImage(bookDetail.getCover(), 8)
            }
            binding.name.text = bookDetail.getName()
            if (bookDetail.getAvatar().isNotEmpty()) {
                binding.avatar.loadAvatar(bookDetail.getAvatar())
            }
            binding.author.text = bookDetail.getAuthor()
            binding.author.setClickListener {
                openAuthorBooks(context, bookDetail, it)
            }
            binding.score.text = bookDetail.getScore().toString()
            // The prompt is the comment count formatted by CommonMethodUtil followed by a fixed
            // suffix, and tapping it opens the comment list.
            binding.scorePrompt.text = "${CommonMethodUtil.formatCount(bookDetail.getCommentCount())}人点评"
            binding.scorePrompt.setClickListener {
                openScoreComments(context, bookDetail, it)
            }
            binding.readNumber.text = CommonMethodUtil.formatNumber(bookDetail.getReadNumber())
            // The string is parsed as Int, and non-numeric or out-of-range text counts as 0 and
            // gets the plain unit. For example, "25000" is at least 10000 and picks the
            // ten-thousand unit, while "9800" picks the plain one.
            binding.readUnit.text = if ((bookDetail.getReadNumber().toIntOrNull() ?: 0) >= 10000) "万人" else "人"
            binding.wordCount.text = CommonMethodUtil.formatNumber(bookDetail.getWordCount())
            binding.wordUnit.text = if ((bookDetail.getWordCount().toIntOrNull() ?: 0) >= 10000) "万字" else "字"
            // A true getSerial shows one fixed status label and false shows the other.
            binding.serialStatus.text = if (bookDetail.getSerial()) "已完结" else "连载中"

            if (bookDetail.getCategories().isNotEmpty()) {
                // The tags added by the previous bind are removed from the content layout first;
                // otherwise each rebind would stack another set of CategoryView children.
                if (binding.categories.referencedIds.isNotEmpty()) {
                    binding.categories.referencedIds.forEach { viewId ->
                        val view = binding.content.getViewById(viewId)
                        if (view != null) {
                            binding.content.removeView(view)
                        }
                    }
                }
                // Collects the ids of this bind's tags, so the categories helper ends up
                // referencing exactly these views.
                val views: ArrayList<Int> = arrayListOf()

                bookDetail.getCategories().forEach { category ->
                    val categoryView = CategoryView(context)
                    categoryView.showCategory(category, true)
                    categoryView.setClickListener {
                        openCategoryBooks(context, category, it)
                    }
                    views.add(categoryView.id)
                    // Each tag becomes a child of content and is registered with the categories
                    // helper, which lays out views that live in that same layout.
                    binding.content.addView(categoryView)
                    binding.categories.addView(categoryView)
                }

                binding.categories.referencedIds = views.toIntArray()
                binding.categories.visibility = View.VISIBLE
            } else {
                // An empty category list only hides the helper.
                binding.categories.visibility = View.GONE
            }

            binding.description.text = bookDetail.getDescription()
            // The same description text is copied into the covering overlay, which shows it in
            // full.
            binding.covering.coveringDescription.text = bookDetail.getDescription()
            binding.description.setClickListener {
                showCovering(this, it)
            }
            // The overlay root consumes taps so they do not reach the views beneath it; only
            // coveringClose hides it again.
            binding.covering.root.setOnClickListener {
                doNothing(it)
            }
            binding.covering.coveringClose.setClickListener {
                hideCovering(this, it)
            }

            // The comment views are filled only when a comment exists; visibility of the whole
            // block is decided afterwards.
            bookDetail.getComment()?.let { commentBean ->
                if (commentBean.avatar.isNotEmpty()) {
                    binding.commentAvatar.loadAvatar(commentBean.avatar)
                }

                binding.commentMore.setClickListener {
                    openComments(context, bookDetail, it)
                }

                binding.commentNickname.text = commentBean.nickname
                binding.commentContent.text = commentBean.content
                // Five stars in half-star steps, so a rating of 3.5 shows three and a half stars.
                binding.commentRating.numStars = 5
                binding.commentRating.stepSize = 0.5f
                binding.commentRating.rating = commentBean.rating
                binding.commentTime.text = CommonMethodUtil.formatTime(commentBean.createdTime)
            }

            binding.comment.visibility = if (bookDetail.getComment() != null) View.VISIBLE else View.GONE

            if (bookDetail.getComment() == null) {
                // Without a featured comment, the description is capped at 4 lines.
                binding.description.maxLines = 4
            }
        }

    }

    /**
     * Hides the overlay; the view argument exists only to match the click-listener shape.
     */
    private fun hideCovering(holder: ReaderDetailHolder, view: View) {
        holder.binding.covering.root.visibility = View.GONE
    }

    private fun showCovering(holder: ReaderDetailHolder, view: View) {
        // Shows the overlay only when the last laid-out line has ellipsized characters, meaning
        // the text was cut. For example, four visible lines with the fourth ending in an ellipsis
        // open it. Before the first layout pass, layout is null and nothing happens.
        if (holder.binding.description.layout?.let { it.lineCount > 0 && it.getEllipsisCount(it.lineCount - 1) > 0 } == true) {
            holder.binding.covering.root.visibility = View.VISIBLE
        }
    }

    // Consumes clicks so they do not reach the views below the covering
    private fun doNothing(view: View) {

    }

    private fun openComments(context: Context, bookDetail: BookDetail, view: View) {
        CommentsActivity.start(context, bookDetail.getBookId(), bookDetail.getName())
    }

    /**
     * The score prompt leads to the same comments screen as the "more" link.
     */
    private fun openScoreComments(context: Context, bookDetail: BookDetail, view: View) {
        CommentsActivity.start(context, bookDetail.getBookId(), bookDetail.getName())
    }

    private fun openCategoryBooks(context: Context, category: String, view: View) {
        CategoryBooksActivity.start(context, category)
    }

    /**
     * The author screen is keyed by the author name string, not by an id.
     */
    private fun openAuthorBooks(context: Context, bookDetail: BookDetail, view: View) {
        AuthorBooksActivity.start(context, bookDetail.getAuthor())
    }

}
