package net.ralterio.kit.utils

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torbebex.basic.bean.Book
import com.torbebex.reader.module.reader.ReaderActivity

/** Kit helpers the search screen (area cat) uses. */

/** A tap on a list row with its item. */
interface OnItemClickListener<T> {
    fun onItemClick(item: T, position: Int)
}

/** Runs [action] on the main thread: at once when already there, else posted. */
fun runOnMain(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else Handler(Looper.getMainLooper()).post(action)
}

/** Loads [url] with corners of [radius] px, showing [placeholder] while loading and [error] on failure. */
fun ImageView.loadRoundImage(url: String, radius: Int, placeholder: Int = 0, error: Int = placeholder) {
    var options = RequestOptions().placeholder(placeholder).error(error)
    if (radius > 0) options = options.transform(CenterCrop(), RoundedCorners(radius))
    Glide.with(this).load(url).apply(options).into(this)
}

/**
 * Opens the current reader with a book (its [chapterId] is the book's catalog id), where it was left
 * or else at its first chapter.
 */
fun enterReader(activity: Activity, source: String?, bookId: String?, id: String?, chapterId: String?,
                from: Int, extra: Bundle?) =
    ReaderActivity.startActivity(activity, Book().apply { this.bookId = bookId; catalogId = chapterId })

/** Sets [listener] as the view's click listener (the older cover page's buttons). */
fun android.view.View.setClickListener(listener: android.view.View.OnClickListener) = setOnClickListener(listener)
