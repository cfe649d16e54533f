/*
 * A titled list of BookCateItem entries, empty by default.
 */
package com.mitabex.basic.model

import androidx.annotation.Keep

@Keep
class BookCate {
     var title: String = ""
     var items: MutableList<BookCateItem> = mutableListOf()
}
