package com.mitabex.basic.ext

import android.view.View

/** Sets the view's click action. */
fun View.setClickListener(action: (View) -> Unit) = setOnClickListener(action)

/** Sets the click action of a view that may be missing. */
@JvmName("setClickListenerOf")
fun setClickListener(view: View?, action: (View) -> Unit) {
    view?.setOnClickListener(action)
}
