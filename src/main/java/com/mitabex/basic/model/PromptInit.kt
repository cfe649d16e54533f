/*
 * Plain holder for two nullable strings, but and title, without data-class equality or copy.
 */
package com.mitabex.basic.model

class PromptInit(
    val but: String?,
    val title: String?,
    )
