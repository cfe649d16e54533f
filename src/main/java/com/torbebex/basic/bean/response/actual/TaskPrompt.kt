/*
 * Carries a task prompt's title, text, button label and style, read from JSON.
 */
package com.torbebex.basic.bean.response.actual

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class TaskPrompt(@SerializedName("but") val button: String = "",
                      @SerializedName("desc") val desc: String = "",
                      @SerializedName("show_style") val style: Int = 1,
                      @SerializedName("title") val title: String = "")
