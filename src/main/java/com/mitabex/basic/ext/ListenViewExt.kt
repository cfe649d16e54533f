package com.mitabex.basic.ext

import android.view.View

/** Sets the click action of a view that may be missing (the voice dialog's filter tabs). */
fun setClickListener(view: View?, action: (View) -> Unit) {
    view?.setOnClickListener(action)
}
