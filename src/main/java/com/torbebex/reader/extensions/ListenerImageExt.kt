package com.torbebex.reader.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torbebex.basic.BasicResource

/**
 * Loads [url] as a bitmap of width x height dp with rounded corners of [radius] dp (the listening
 * notification's cover); [callback] gets null when loading fails.
 */
fun loadBitmap(context: Context, url: String, width: Int, height: Int, radius: Int, callback: (Bitmap?) -> Unit) {
    Glide.with(context.applicationContext).asBitmap().load(url)
        .transform(CenterCrop(), RoundedCorners(BasicResource.toPx(radius).coerceAtLeast(1)))
        .into(object : CustomTarget<Bitmap>(BasicResource.toPx(width), BasicResource.toPx(height)) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = callback(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = callback(null)

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}
