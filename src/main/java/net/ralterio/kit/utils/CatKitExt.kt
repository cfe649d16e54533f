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
import com.mitabex.basic.router.RouterManager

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
 * Opens the reader at a book's chapter through the reader route ("/dy_reader/ReaderActivity").
 */
fun enterReader(activity: Activity, source: String?, bookId: String?, id: String?, chapterId: String?,
                from: Int, extra: Bundle?) {
    val bundle = extra ?: Bundle()
    bundle.putString("book_id", bookId)
    bundle.putString("id", id)
    bundle.putString("book_chapter_id", chapterId)
    bundle.putString("source", source)
    bundle.putInt("from", from)
    RouterManager.navigate(activity, "/dy_reader/ReaderActivity", bundle)
}

/** Sets [listener] as the view's click listener (the older cover page's buttons). */
fun android.view.View.setClickListener(listener: android.view.View.OnClickListener) = setOnClickListener(listener)
