package com.mitabex.basic.model

import androidx.annotation.Keep

@Keep
data class TagGroup(
    val title: String,          // Category title
    val tags: List<TagItem>,    // List of tags
    var expanded: Boolean = false // Expand/collapse state
)
