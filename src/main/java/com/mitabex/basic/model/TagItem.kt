package com.mitabex.basic.model

import androidx.annotation.Keep

@Keep
data class TagItem(
    var text: String,           // Tag text
    var selected: Boolean = false  // Whether selected
)
