package com.torbebex.reader.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torbebex.basic.BasicResource
import com.talrovan.reader.R

/** Image loading through Glide for the cover, comments, books and finish screens (cover area). Radii are in dp. */

fun ImageView.loadImage(url: String, radius: Int = 0,
                        placeholder: Int = R.drawable.book_cover_placeholder,
                        error: Int = R.drawable.book_cover_placeholder) {
    var options = RequestOptions().placeholder(placeholder).error(error)
    if (radius > 0) {
        options = options.transform(CenterCrop(), RoundedCorners(BasicResource.toPx(radius)))
    }
    Glide.with(this).load(url).apply(options).into(this)
}

fun ImageView.loadRoundImage(url: String, radius: Int) = loadImage(url, radius)

fun ImageView.loadCover(url: String, radius: Int) = loadImage(url, radius)

fun ImageView.loadAvatar(url: String) {
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()
        .placeholder(R.drawable.ic_avatar_placeholder).error(R.drawable.ic_avatar_placeholder)).into(this)
}

/** A picture that shows the book-cover placeholder only when [placeholder] is true. */
fun ImageView.loadImage(url: String, placeholder: Boolean) =
    if (placeholder) loadImage(url) else Glide.with(this).load(url).into(this).let { }
