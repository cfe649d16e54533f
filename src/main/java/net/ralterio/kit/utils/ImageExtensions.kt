package net.ralterio.kit.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Loads the picture at [url] (or shows [placeholder] while loading and when it fails). */
fun ImageView.loadUrl(url: String?, @DrawableRes placeholder: Int = 0) {
    val request = Glide.with(this).load(url)
    if (placeholder != 0) {
        request.placeholder(placeholder).error(placeholder).into(this)
    } else {
        request.into(this)
    }
}

fun ImageView.loadImage(url: String) = loadUrl(url)

/** Loads the picture at [url] cut to a circle (avatars). */
fun ImageView.loadCircleImage(url: String) {
    Glide.with(this).load(url).circleCrop().into(this)
}
