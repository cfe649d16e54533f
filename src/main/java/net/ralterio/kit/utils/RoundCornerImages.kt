package net.ralterio.kit.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads the picture at [url] cropped to the view with corners of [radius] px (book covers). */
fun ImageView.loadRoundCorner(url: String?, radius: Int) {
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1))).into(this)
}

/** As [loadRoundCorner], for covers in long lists. */
fun ImageView.loadRoundCornerOpt(url: String?, radius: Int) = loadRoundCorner(url, radius)
