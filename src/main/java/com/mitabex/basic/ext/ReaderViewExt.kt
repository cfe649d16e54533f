package com.mitabex.basic.ext

import android.view.View

/**
 * Click listener in lambda form: `view.onClick { ... }` or `view.onClick(this::handle)`.
 * Added by the reader area; other areas call it too (lead: de-duplicate at merge).
 */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
