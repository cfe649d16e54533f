package com.torbebex.reader.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.torbebex.basic.BasicResource

/** Ad images (the reader's prompt card): centre-cropped with [radius] dp corners, no placeholder. */
fun ImageView.loadPicture(url: String?, radius: Int) {
    Glide.with(this).load(url)
        .transform(CenterCrop(), RoundedCorners(BasicResource.toPx(radius).coerceAtLeast(1)))
        .into(this)
}

/** An ad's icon; the same rounded crop as [loadPicture]. */
fun ImageView.loadIcon(url: String?, radius: Int) = loadPicture(url, radius)
